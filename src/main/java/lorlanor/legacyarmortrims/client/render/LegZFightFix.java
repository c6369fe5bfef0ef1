/*
 * Rebuilds one leg of a vanilla biped armor model as a single box whose expansion is EPSILON
 * larger than the model's base. Its faces then sit slightly outside the other leg's instead of at
 * the same depth. The config chooses which leg, or none.
 */
package lorlanor.legacyarmortrims.client.render;

import lorlanor.legacyarmortrims.config.LegPriority;
import lorlanor.legacyarmortrims.config.TrimConfig;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public final class LegZFightFix {
    public static final float EPSILON = 0.002f;

    /**
     * Box origin, size and texture offset used for the rebuilt leg.
     */
    private static final float BOX_X = -2.0f;
    private static final float BOX_Y = 0.0f;
    private static final float BOX_Z = -2.0f;
    private static final int BOX_WIDTH = 4;
    private static final int BOX_HEIGHT = 12;
    private static final int BOX_DEPTH = 4;

    private static final int TEX_U = 0;
    private static final int TEX_V = 16;

    private LegZFightFix() {
    }

    public static void apply(ModelBiped model, float baseExpand) {
        LegPriority priority = TrimConfig.getZFightingFix();
        if (model == null || priority == LegPriority.NONE) {
            return;
        }
        if (!isVanillaModel(model)) {
            return;
        }

        // LEFT selects field_178722_k; any other value except NONE selects field_178721_j.
        ModelRenderer leg = priority == LegPriority.LEFT ? model.field_178722_k : model.field_178721_j;
        if (leg == null || leg.field_78804_l == null) {
            return;
        }
        // Only a leg with exactly one box is rebuilt; a leg with zero or several boxes is left
        // alone.
        if (leg.field_78804_l.size() != 1) {
            return;
        }

        // The old box is removed and the texture offset set before the new box is added. With a
        // base of 0.5 the new expansion is 0.502.
        leg.field_78804_l.clear();
        leg.func_78784_a(TEX_U, TEX_V);
        leg.func_78790_a(BOX_X, BOX_Y, BOX_Z, BOX_WIDTH, BOX_HEIGHT, BOX_DEPTH, baseExpand + EPSILON);
    }

    private static boolean isVanillaModel(ModelBiped model) {
        return model.getClass().getName().startsWith("net.minecraft.");
    }
}
