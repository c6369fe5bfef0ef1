/*
 * The model returned for a trimmed stack. Its general quad list is the base quads plus the overlay
 * copies, and every other query is forwarded to the model it was built from. The choice of quad
 * list depends on the GL depth function read at each call, so it needs a current GL context and
 * the caller's depth state already set.
 */
package lorlanor.legacyarmortrims.client.model;

import java.util.List;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.Attributes;
import net.minecraftforge.client.model.IFlexibleBakedModel;
import net.minecraftforge.client.model.IPerspectiveAwareModel;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.opengl.GL11;

public class TrimmedQuadsModel implements IPerspectiveAwareModel {

    private final IBakedModel base;

    /**
     * Built by TrimmedItemModel as the base's general quads followed by the retextured overlay
     * quads. The list is stored as given.
     */
    private final List<BakedQuad> trimmedQuads;

    public TrimmedQuadsModel(IBakedModel base, List<BakedQuad> trimmedQuads) {
        this.base = base;
        this.trimmedQuads = trimmedQuads;
    }

    @Override
    public Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
        if (base instanceof IPerspectiveAwareModel) {
            Matrix4f matrix = ((IPerspectiveAwareModel) base)
                    .handlePerspective(cameraTransformType).getRight();
            return Pair.of(this, matrix);
        }
        base.func_177552_f().func_181689_a(cameraTransformType);
        return Pair.of(this, (Matrix4f) null);
    }

    public VertexFormat getFormat() {
        return base instanceof IFlexibleBakedModel
                ? ((IFlexibleBakedModel) base).getFormat()
                : Attributes.DEFAULT_BAKED_FORMAT;
    }

    @Override
    public List<BakedQuad> func_177550_a() {
        // Outside the glint pass, this returns the list that includes the overlay quads.
        return isGlintPass() ? base.func_177550_a() : trimmedQuads;
    }

    // The enchantment glint is drawn with an equal depth test; only the base quads get it.
    private static boolean isGlintPass() {
        return GL11.glGetInteger(GL11.GL_DEPTH_FUNC) == GL11.GL_EQUAL;
    }

    @Override
    public List<BakedQuad> func_177551_a(EnumFacing facing) {
        // Face quads always come from the base. Overlays are only built for models that have none.
        return base.func_177551_a(facing);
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
