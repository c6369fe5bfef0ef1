/*
 * Gives the texture location to draw for one armor piece, compositing its trim onto the armor
 * image when the stack carries trim data and the pass is the one the trim belongs to. get builds a
 * cache key from the texture path, pattern, resolved material and layer, and calls bake only on a
 * miss. bake reads the base image and the lazily loaded atlas, cuts one cell, draws it over a copy
 * of the base and registers the result as a new dynamic texture. The reload override releases the
 * stored locations and empties every cache, so the next get rebuilds from the new resources.
 */
package lorlanor.legacyarmortrims.client.texture;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import lorlanor.legacyarmortrims.Reference;
import lorlanor.legacyarmortrims.compat.ArmorCompat;
import lorlanor.legacyarmortrims.trim.TrimData;
import lorlanor.legacyarmortrims.trim.TrimMaterial;
import lorlanor.legacyarmortrims.trim.TrimPattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds the textures for trimmed armor by baking the trim overlay into the worn armor texture.
 *
 * <p>Composites are cached by texture, pattern, material and layer, and are released on
 * resource reload.
 */
public final class TrimArmorTextures implements IResourceManagerReloadListener {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final TrimArmorTextures INSTANCE = new TrimArmorTextures();

    private static final Logger LOGGER = LogManager.getLogger(Reference.MODID);
    private static final ResourceLocation ATLAS = new ResourceLocation(Reference.MODID, Reference.ATLAS_PATH);

    /**
     * Maps a cache key to its baked texture, or to the plain texture when baking failed, so a
     * failed bake is not retried until reload.
     */
    private final Map<String, ResourceLocation> composites = new HashMap<String, ResourceLocation>();
    /**
     * Reuses one ResourceLocation per texture path instead of creating one on every call.
     */
    private final Map<String, ResourceLocation> vanilla = new HashMap<String, ResourceLocation>();
    /**
     * Loaded on first bake and reset to null on reload.
     */
    private BufferedImage atlas;
    /**
     * Gives each baked texture its own name; it is not reset on reload, so names never repeat
     * within a session.
     */
    private int nextId;

    private TrimArmorTextures() {
    }

    /**
     * The texture to render for a piece of armor, with the trim already baked in. Untrimmed armor
     * gets its plain texture.
     */
    public ResourceLocation get(Entity entity, ItemStack stack, int armorSlot, String type) {
        // Callers must pass a stack whose item is ItemArmor, or this cast throws.
        ItemArmor armor = (ItemArmor) stack.func_77973_b();
        // Armor slot 2 uses layer 2; every other slot, such as 0, 1 or 3, uses layer 1.
        int layer = armorSlot == 2 ? 2 : 1;
        String path = ArmorCompat.texturePath(entity, stack, armor, armorSlot, layer, type);

        TrimData trim = TrimData.read(stack);
        if (trim == null || !bakesHere(armor, stack, type)) {
            return location(path);
        }

        TrimMaterial material = trim.getMaterial().resolveFor(armor);
        // The material is resolved before the key is built, so the key holds the resolved name;
        // e.g. path a.png, pattern p, material m, layer 1 give "a.png|p|m|1".
        String key = path + '|' + trim.getPattern().getName() + '|' + material.getName() + '|' + layer;
        ResourceLocation cached = composites.get(key);
        if (cached != null) {
            return cached;
        }
        ResourceLocation baked = bake(path, trim.getPattern(), material, layer);
        // A failed bake falls back to the plain texture, and that fallback is cached under the
        // same key.
        if (baked == null) {
            baked = location(path);
        }
        composites.put(key, baked);
        return baked;
    }

    private ResourceLocation location(String path) {
        ResourceLocation cached = vanilla.get(path);
        if (cached == null) {
            cached = new ResourceLocation(path);
            vanilla.put(path, cached);
        }
        return cached;
    }

    /**
     * True when the trim is baked into this texture pass: the overlay pass for armor that has an
     * overlay, otherwise the base pass.
     */
    private boolean bakesHere(ItemArmor armor, ItemStack stack, String type) {
        if (ArmorCompat.hasOverlay(armor, stack)) {
            // Armor with an overlay gets its trim on the overlay pass only, so it is not drawn
            // twice.
            return "overlay".equals(type);
        }
        // A null type marks the base pass.
        return type == null;
    }

    private ResourceLocation bake(String path, TrimPattern pattern, TrimMaterial material, int layer) {
        try {
            IResourceManager resources = Minecraft.func_71410_x().func_110442_L();
            BufferedImage base = read(resources, location(path));
            BufferedImage sheet = atlas(resources);
            if (base == null || sheet == null) {
                return null;
            }
            // The atlas cells map onto the 2:1 armor layout; e.g. 64x32 passes, while 64x64 is
            // rejected.
            if (base.getWidth() != base.getHeight() * 2) {
                LOGGER.info("{} is {}x{}, which is not the 2:1 armor layout the trim atlas is cut for; "
                        + "rendering this piece untrimmed.", path, base.getWidth(), base.getHeight());
                return null;
            }

            // Derive the cell size from the atlas itself so a resampled atlas still maps correctly.
            int cellWidth = sheet.getWidth() / Reference.ATLAS_COLUMNS;
            int cellHeight = sheet.getHeight() / Reference.ATLAS_ROWS;
            // Integer division gives 0 when the atlas is smaller than the grid in either
            // direction.
            if (cellWidth <= 0 || cellHeight <= 0) {
                LOGGER.warn("trim_atlas.png is {}x{}, too small to hold a {}x{} cell grid",
                        sheet.getWidth(), sheet.getHeight(), Reference.ATLAS_COLUMNS, Reference.ATLAS_ROWS);
                return null;
            }
            if (sheet.getWidth() % Reference.ATLAS_COLUMNS != 0 || sheet.getHeight() % Reference.ATLAS_ROWS != 0) {
                LOGGER.info("trim_atlas.png is {}x{}, which does not divide evenly into a {}x{} cell grid; "
                        + "cells will be cut at {}x{} and may be slightly misaligned.", sheet.getWidth(),
                        sheet.getHeight(), Reference.ATLAS_COLUMNS, Reference.ATLAS_ROWS, cellWidth, cellHeight);
            }

            // The column comes from the material and the row from the pattern for this layer; e.g.
            // column 3 with 16-pixel cells gives x = 48.
            int x = material.getColumn() * cellWidth;
            int y = pattern.getRow(layer) * cellHeight;
            // Checked first because getSubimage throws for a region outside the image.
            if (x + cellWidth > sheet.getWidth() || y + cellHeight > sheet.getHeight()) {
                LOGGER.warn("Trim cell {},{} falls outside trim_atlas.png", x, y);
                return null;
            }
            BufferedImage cell = sheet.getSubimage(x, y, cellWidth, cellHeight);

            BufferedImage out = new BufferedImage(base.getWidth(), base.getHeight(),
                    BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = out.createGraphics();
            // Nearest-neighbour sampling keeps the trim pixels sharp when the cell is scaled up.
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            // Copy the base pixels as they are, alpha included, then draw the trim cell over them.
            g.setComposite(AlphaComposite.Src);
            g.drawImage(base, 0, 0, null);
            g.setComposite(AlphaComposite.SrcOver);
            // The cell is stretched over the whole output; e.g. a 16x8 cell on a 64x32 base is
            // scaled by 4.
            g.drawImage(cell, 0, 0, out.getWidth(), out.getHeight(), null);
            g.dispose();

            ResourceLocation target = new ResourceLocation(Reference.MODID, "dynamic/trim_" + nextId++);
            // Wraps the composite in a DynamicTexture and hands it to the client under the fresh
            // name.
            Minecraft.func_71410_x().func_110434_K().func_110579_a(target, new DynamicTexture(out));
            return target;
        } catch (Throwable t) {
            LOGGER.warn("Failed to bake trim " + pattern.getName() + "/" + material.getName() + " onto " + path, t);
            return null;
        }
    }

    private BufferedImage atlas(IResourceManager resources) {
        // A failed read leaves the field null, so the next bake tries again.
        if (atlas == null) {
            atlas = read(resources, ATLAS);
        }
        return atlas;
    }

    /**
     * Returns null when the resource cannot be read, and closes the stream in every case; a
     * failure while closing is ignored.
     */
    private static BufferedImage read(IResourceManager resources, ResourceLocation location) {
        InputStream in = null;
        try {
            IResource resource = resources.func_110536_a(location);
            in = resource.func_110527_b();
            return TextureUtil.func_177053_a(in);
        } catch (IOException e) {
            LOGGER.warn("Could not read texture {}", location);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Releases each location stored in composites, then clears both caches and the atlas so later
     * lookups read the reloaded resources.
     */
    @Override
    public void func_110549_a(IResourceManager resourceManager) {
        for (ResourceLocation location : composites.values()) {
            Minecraft.func_71410_x().func_110434_K().func_147645_c(location);
        }
        composites.clear();
        vanilla.clear();
        atlas = null;
    }
}
