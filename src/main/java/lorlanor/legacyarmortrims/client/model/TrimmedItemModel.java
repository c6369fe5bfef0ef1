/*
 * Wraps an armor item's baked model so that trimmed stacks render with an extra overlay. For each
 * stack, a smart base model is resolved first, then the trim is read and its material mapped
 * through resolveFor(armor). The result is a cached variant for that resolved model and material
 * name. A variant appends copies of the highest-tinted quads, remapped onto the slot's trim sprite
 * and untinted. When no variant can be built, the resolved model itself is cached and returned,
 * and all other queries go to the base.
 */
package lorlanor.legacyarmortrims.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;

import lorlanor.legacyarmortrims.Reference;
import lorlanor.legacyarmortrims.trim.TrimData;
import lorlanor.legacyarmortrims.trim.TrimMaterial;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.Attributes;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IPerspectiveAwareModel;
import net.minecraftforge.client.model.ISmartItemModel;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TrimmedItemModel implements ISmartItemModel, IPerspectiveAwareModel {

    private static final Logger LOGGER = LogManager.getLogger(Reference.MODID);

    /**
     * Offsets count ints within one vertex. The quad's int array is split into four equal strides,
     * one per vertex.
     */
    private static final int UV_U_OFFSET = 4;
    private static final int UV_V_OFFSET = 5;
    private static final int VERTICES_PER_QUAD = 4;
    /**
     * Caps the number of distinct resolved models held in the cache. Reaching the cap clears the
     * whole cache instead of evicting a single entry.
     */
    private static final int MAX_CACHED_BASES = 64;

    private final IBakedModel base;

    private final ItemArmor armor;

    private final String slotName;

    /**
     * The outer map compares resolved models as instances, and the inner map is keyed by material
     * name.
     */
    private final Map<IBakedModel, Map<String, IBakedModel>> variants = new IdentityHashMap<>();

    public TrimmedItemModel(IBakedModel base, ItemArmor armor, String slotName) {
        this.base = base;
        this.armor = armor;
        this.slotName = slotName;
    }

    @Override
    public IBakedModel handleItemState(ItemStack stack) {
        IBakedModel resolved = resolve(base, stack);
        TrimData trim = TrimData.read(stack);
        if (trim == null) {
            return resolved;
        }
        // The lookup uses the resolved material's name, so materials that resolve to the same one
        // share a variant.
        TrimMaterial material = trim.getMaterial().resolveFor(armor);

        Map<String, IBakedModel> byMaterial = variants.get(resolved);
        if (byMaterial == null) {
            // When a 65th distinct resolved model arrives, every cached variant is dropped and
            // rebuilt on demand.
            if (variants.size() >= MAX_CACHED_BASES) {
                variants.clear();
            }
            byMaterial = new HashMap<>();
            variants.put(resolved, byMaterial);
        }

        IBakedModel variant = byMaterial.get(material.getName());
        if (variant == null) {
            variant = build(resolved, material);
            // A failed build caches the resolved model, so that pair is not rebuilt until the
            // cache is cleared.
            if (variant == null) {
                variant = resolved;
            }
            byMaterial.put(material.getName(), variant);
        }
        return variant;
    }

    /**
     * A smart base that returns null falls back to the unresolved base.
     */
    private static IBakedModel resolve(IBakedModel model, ItemStack stack) {
        if (model instanceof ISmartItemModel) {
            IBakedModel resolved = ((ISmartItemModel) model).handleItemState(stack);
            if (resolved != null) {
                return resolved;
            }
        }
        return model;
    }

    private IBakedModel build(IBakedModel model, TrimMaterial material) {
        try {
            // Only models whose func_177553_d() is false and whose quads are all general (none
            // face-specific) get an overlay.
            if (model.func_177553_d() || hasFaceQuads(model)) {
                return null;
            }

            List<BakedQuad> original = model.func_177550_a();
            if (original == null || original.isEmpty()) {
                return null;
            }

            // The highest tint index is taken as the layer to overlay. A result of -1 means no
            // quad is tinted.
            int layer = topTintIndex(original);
            if (layer < 0) {
                LOGGER.debug("No tinted layer on the {} model; skipping the trim overlay.", slotName);
                return null;
            }

            // Holds {minU, minV, maxU, maxV} over all vertices of that layer, which is the region
            // mapped onto the sprite.
            float[] from = uvBounds(original, layer);
            if (from == null) {
                return null;
            }

            TextureAtlasSprite to = Minecraft.func_71410_x().func_147117_R()
                    .func_110572_b(Reference.MODID + ":" + Reference.ITEM_TRIM_FOLDER
                            + slotName + "_trim_" + material.getName());
            if (to == null) {
                LOGGER.warn("Missing sprite while building the trimmed item model for {} / {}",
                        slotName, material.getName());
                return null;
            }

            // The original quads stay first, and the overlay copies are appended after all of
            // them.
            List<BakedQuad> quads = new ArrayList<>(original);
            for (int i = 0; i < original.size(); i++) {
                BakedQuad quad = original.get(i);
                if (quad.func_178211_c() == layer) {
                    quads.add(retexture(quad, from, to));
                }
            }
            if (quads.size() == original.size()) {
                return null;
            }
            return new TrimmedQuadsModel(model, quads);
        } catch (Throwable t) {
            LOGGER.warn("Failed to build the trimmed item model for " + slotName + " / " + material.getName(), t);
            return null;
        }
    }

    private static boolean hasFaceQuads(IBakedModel model) {
        EnumFacing[] facings = EnumFacing.values();
        for (int i = 0; i < facings.length; i++) {
            List<BakedQuad> quads = model.func_177551_a(facings[i]);
            if (quads != null && !quads.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 for an empty list or when every quad's tint index is -1 or lower.
     */
    private static int topTintIndex(List<BakedQuad> quads) {
        int top = -1;
        for (int i = 0; i < quads.size(); i++) {
            int tint = quads.get(i).func_178211_c();
            if (tint > top) {
                top = tint;
            }
        }
        return top;
    }

    /**
     * Returns null if a matching quad's data cannot be split into four vertices, or if each vertex
     * is too short to hold a V value at offset 5.
     */
    private static float[] uvBounds(List<BakedQuad> quads, int tint) {
        float minU = Float.MAX_VALUE;
        float minV = Float.MAX_VALUE;
        float maxU = -Float.MAX_VALUE;
        float maxV = -Float.MAX_VALUE;
        boolean found = false;

        for (int i = 0; i < quads.size(); i++) {
            BakedQuad quad = quads.get(i);
            if (quad.func_178211_c() != tint) {
                continue;
            }
            int[] data = quad.func_178209_a();
            if (data == null || data.length % VERTICES_PER_QUAD != 0) {
                return null;
            }
            int stride = data.length / VERTICES_PER_QUAD;
            if (stride <= UV_V_OFFSET) {
                return null;
            }
            for (int vertex = 0; vertex < VERTICES_PER_QUAD; vertex++) {
                float u = Float.intBitsToFloat(data[vertex * stride + UV_U_OFFSET]);
                float v = Float.intBitsToFloat(data[vertex * stride + UV_V_OFFSET]);
                minU = Math.min(minU, u);
                maxU = Math.max(maxU, u);
                minV = Math.min(minV, v);
                maxV = Math.max(maxV, v);
                found = true;
            }
        }

        // A zero-width or zero-height box is rejected. This also keeps retexture from dividing by
        // zero.
        if (!found || maxU <= minU || maxV <= minV) {
            return null;
        }
        return new float[]{minU, minV, maxU, maxV};
    }

    /**
     * Maps each vertex linearly from the measured UV box onto the sprite. For example, with a box
     * U of 0.25..0.5 and a sprite U of 0.75..0.8125, a vertex U of 0.375 has unit value 0.5 and
     * becomes 0.75 + 0.5 × 0.0625 = 0.78125.
     */
    private static BakedQuad retexture(BakedQuad quad, float[] from, TextureAtlasSprite to) {
        // The vertex data is cloned so the original quad, which is still in the list, keeps its
        // UVs.
        int[] data = quad.func_178209_a().clone();
        int stride = data.length / VERTICES_PER_QUAD;

        float fromU = from[0];
        float fromV = from[1];
        float fromWidth = from[2] - from[0];
        float fromHeight = from[3] - from[1];
        float toU = to.func_94209_e();
        float toV = to.func_94206_g();
        float toWidth = to.func_94212_f() - toU;
        float toHeight = to.func_94210_h() - toV;

        for (int vertex = 0; vertex < VERTICES_PER_QUAD; vertex++) {
            int u = vertex * stride + UV_U_OFFSET;
            int v = vertex * stride + UV_V_OFFSET;
            float unitU = (Float.intBitsToFloat(data[u]) - fromU) / fromWidth;
            float unitV = (Float.intBitsToFloat(data[v]) - fromV) / fromHeight;
            data[u] = Float.floatToRawIntBits(toU + unitU * toWidth);
            data[v] = Float.floatToRawIntBits(toV + unitV * toHeight);
        }

        // Tint index -1 leaves the overlay uncoloured by the item's tint, while the face is kept
        // from the source quad.
        return new BakedQuad(data, -1, quad.func_178210_d());
    }

    @Override
    public Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
        // The base's matrix is paired with this wrapper, so rendering after the perspective step
        // still goes through this model. A base that is not perspective-aware has its transforms
        // object called with the type, and a null matrix is returned.
        if (base instanceof IPerspectiveAwareModel) {
            Matrix4f matrix = ((IPerspectiveAwareModel) base)
                    .handlePerspective(cameraTransformType).getRight();
            return Pair.of(this, matrix);
        }
        base.func_177552_f().func_181689_a(cameraTransformType);
        return Pair.of(this, (Matrix4f) null);
    }

    /**
     * Uses the base's vertex format when it has one, and otherwise the default baked format.
     */
    public VertexFormat getFormat() {
        return base instanceof IFlexibleBakedModel
                ? ((IFlexibleBakedModel) base).getFormat()
                : Attributes.DEFAULT_BAKED_FORMAT;
    }

    @Override
    public List<BakedQuad> func_177551_a(EnumFacing facing) {
        return base.func_177551_a(facing);
    }

    @Override
    public List<BakedQuad> func_177550_a() {
        // Returns the untrimmed base quads. Overlay quads only appear in the variant returned from
        // handleItemState.
        return base.func_177550_a();
    }

    @Override
    public boolean func_177555_b() {
        return base.func_177555_b();
    }

    @Override
    public boolean func_177556_c() {
        return base.func_177556_c();
    }

    @Override
    public boolean func_177553_d() {
        return base.func_177553_d();
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return base.func_177554_e();
    }

    @Override
    public ItemCameraTransforms func_177552_f() {
        return base.func_177552_f();
    }
}
