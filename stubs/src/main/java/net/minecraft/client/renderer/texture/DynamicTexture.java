// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/** A texture made in memory: its ARGB pixels. */
public class DynamicTexture implements ITextureObject {

    private final int[] textureData;
    public final int width;
    public final int height;

    public DynamicTexture(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
        textureData = image.getRGB(0, 0, width, height, null, 0, width);
    }

    /** getTextureData */
    public int[] func_110565_c() {
        return textureData;
    }
}
