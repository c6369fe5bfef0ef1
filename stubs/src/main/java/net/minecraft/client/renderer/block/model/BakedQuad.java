// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.EnumFacing;

/** Four vertices of seven ints: x, y, z, colour, u, v, normal; u and v are float bits. */
public class BakedQuad {

    private final int[] vertexData;
    private final int tintIndex;
    private final EnumFacing face;

    public BakedQuad(int[] vertexData, int tintIndex, EnumFacing face) {
        this.vertexData = vertexData;
        this.tintIndex = tintIndex;
        this.face = face;
    }

    public int[] func_178209_a() {
        return vertexData;
    }

    public int func_178211_c() {
        return tintIndex;
    }

    public EnumFacing func_178210_d() {
        return face;
    }
}
