// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The atlas the sprites are stitched into: a grid of 64 by 64 cells, a sprite a cell. */
public class TextureMap {

    private static final int CELLS = 64;

    public final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();
    private final TextureAtlasSprite missing = cell("missingno", 0);

    /** registerSprite: the sprite of that name, made on its first registration. */
    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        String name = location.toString();
        TextureAtlasSprite sprite = sprites.get(name);
        if (sprite == null) sprites.put(name, sprite = cell(name, sprites.size() + 1));
        return sprite;
    }

    /** getAtlasSprite: the "missingno" sprite for a name never registered. */
    public TextureAtlasSprite func_110572_b(String name) {
        TextureAtlasSprite sprite = sprites.get(name);
        return sprite != null ? sprite : missing;
    }

    private static TextureAtlasSprite cell(String name, int index) {
        float u = (index % CELLS) / (float) CELLS;
        float v = (index / CELLS) / (float) CELLS;
        return new TextureAtlasSprite(name, u, u + 1f / CELLS, v, v + 1f / CELLS);
    }
}
