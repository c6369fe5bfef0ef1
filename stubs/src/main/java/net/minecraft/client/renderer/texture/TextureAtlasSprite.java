// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.texture;

/** A sprite's name and its cell of the atlas. */
public class TextureAtlasSprite {

    private final String iconName;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    /**
     * The game's sprite gets these UVs only when stitched.
     */
    public TextureAtlasSprite(String iconName, float minU, float maxU, float minV, float maxV) {
        this.iconName = iconName;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public float func_94209_e() {
        return minU;
    }

    public float func_94212_f() {
        return maxU;
    }

    public float func_94206_g() {
        return minV;
    }

    public float func_94210_h() {
        return maxV;
    }

    public String func_94215_i() {
        return iconName;
    }
}
