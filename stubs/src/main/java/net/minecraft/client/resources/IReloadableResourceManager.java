// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {

    /** registerReloadListener: the listener loads at once, and again on each reload. */
    void func_110542_a(IResourceManagerReloadListener listener);
}
