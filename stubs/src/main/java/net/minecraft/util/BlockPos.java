// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

/** A block's position; the client commands are handed one for tab completion and ignore it. */
public class BlockPos {

    public final int x;
    public final int y;
    public final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
