// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {

    /** getInputStream */
    InputStream func_110527_b();
}
