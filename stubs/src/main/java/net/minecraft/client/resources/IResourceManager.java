// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {

    /** getResource: an IOException when there is none. */
    IResource func_110536_a(ResourceLocation location) throws IOException;
}
