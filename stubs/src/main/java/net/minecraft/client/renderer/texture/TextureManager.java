// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Keeps the loaded textures; {@link #bound} lists every texture bound, in order. */
public class TextureManager {

    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

    /** bindTexture */
    public void func_110577_a(ResourceLocation location) {
        bound.add(location);
    }

    /** loadTexture */
    public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
        textures.put(location, texture);
        return true;
    }

    /** deleteTexture */
    public void func_147645_c(ResourceLocation location) {
        textures.remove(location);
    }

    /** getTexture */
    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }
}
