/*
 * Checks the smart item models that the example client registers. A trimmed stack's model keeps
 * the base quads and appends one quad mapped onto the matching trim sprite. While the depth
 * function is GL_EQUAL it returns the base quads alone, so the glint pass leaves the trim out. The
 * stack and model helpers build a ward-trimmed stack and ask its inventory model for the handled
 * state. assertOnSprite reads the UVs back out of the quad's vertex data.
 */
package lorlanor.legacyarmortrims.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import lorlanor.legacyarmortrims.Game;
import lorlanor.legacyarmortrims.example.ExampleClient;
import lorlanor.legacyarmortrims.trim.TrimData;
import lorlanor.legacyarmortrims.trim.TrimMaterial;
import lorlanor.legacyarmortrims.trim.TrimPattern;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ISmartItemModel;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class TrimmedItemModelTest {

    @Test
    public void aTrimmedIconAddsTheTrimSpriteOverItsTopLayerButNotToTheGlintPass() {
        ItemStack plain = stack("leather_helmet", null);
        IBakedModel base = model(plain);
        // The plain leather helmet has two quads, and the trimmed model must keep both unchanged
        // at the front.
        assertEquals(2, base.func_177550_a().size());

        IBakedModel trimmed = model(stack("leather_helmet", TrimMaterial.GOLD));
        List<BakedQuad> quads = trimmed.func_177550_a();
        assertEquals(3, quads.size());
        // The trim quad comes last, so it draws over the top layer, with the base quads ahead of
        // it in their own order.
        assertEquals(base.func_177550_a(), quads.subList(0, 2));
        // The added quad's func_178211_c value is -1.
        assertEquals(-1, quads.get(2).func_178211_c());
        assertOnSprite(quads.get(2), "helmet_trim_gold");

        // The glint pass draws with GL_EQUAL, and under it the model gives only the base quads.
        // The finally puts GL_LEQUAL back so later tests draw with the usual depth function.
        GlStateManager.func_179143_c(GL11.GL_EQUAL);
        try {
            assertEquals(base.func_177550_a(), trimmed.func_177550_a());
        } finally {
            GlStateManager.func_179143_c(GL11.GL_LEQUAL);
        }
    }

    @Test
    public void goldOnGoldenArmorUsesTheDarkerSprite() {
        // The trim quad is taken as the last one rather than index 2, so the check does not hang
        // on how many base quads golden boots have.
        List<BakedQuad> quads = model(stack("golden_boots", TrimMaterial.GOLD)).func_177550_a();
        assertOnSprite(quads.get(quads.size() - 1), "boots_trim_gold_darker");
    }

    @Test
    public void everyTrimSpriteIsRegisteredAndShipped() {
        // Covers four slots times every material. Each sprite must be in the texture map under the
        // mod's domain and must have a PNG on the classpath, so a material added without its
        // textures fails here.
        for (String slot : new String[]{"helmet", "chestplate", "leggings", "boots"}) {
            for (TrimMaterial material : TrimMaterial.values()) {
                String sprite = "items/trims/" + slot + "_trim_" + material.getName();
                assertNotNull(sprite, Game.start().func_147117_R().sprites.get("legacyarmortrims:" + sprite));
                assertNotNull(sprite, getClass().getResource("/assets/legacyarmortrims/textures/" + sprite + ".png"));
            }
        }
    }

    /**
     * Any given material is paired with ward. The sprite names checked here carry only the slot
     * and the material.
     */
    private static ItemStack stack(String item, TrimMaterial material) {
        Game.start();
        ItemStack stack = new ItemStack(Item.func_111206_d(item));
        if (material != null) TrimData.write(stack, TrimPattern.WARD, material);
        return stack;
    }

    /**
     * Turns the item into its registry name, looks up the inventory variant in
     * ExampleClient.MODELS, and asks that ISmartItemModel for the model of this exact stack.
     */
    private static IBakedModel model(ItemStack stack) {
        String name = Item.field_150901_e.func_177774_c(stack.func_77973_b()).toString();
        return ((ISmartItemModel) ExampleClient.MODELS.func_82594_a(new ModelResourceLocation(name, "inventory")))
                .handleItemState(stack);
    }

    /** The quad's corners are the sprite's corners. */
    private static void assertOnSprite(BakedQuad quad, String sprite) {
        TextureAtlasSprite expected = Game.start().func_147117_R().func_110572_b("legacyarmortrims:items/trims/" + sprite);
        // Min starts at 1 and max at 0, the ends of the UV range, so the first vertex sets all
        // four.
        float minU = 1, maxU = 0, minV = 1, maxV = 0;
        for (int vertex = 0; vertex < 4; vertex++) {
            // Each vertex takes 7 ints of quad data, with u and v at offsets 4 and 5. For example,
            // vertex 2 reads ints 18 and 19.
            float u = Float.intBitsToFloat(quad.func_178209_a()[vertex * 7 + 4]);
            float v = Float.intBitsToFloat(quad.func_178209_a()[vertex * 7 + 5]);
            minU = Math.min(minU, u);
            maxU = Math.max(maxU, u);
            minV = Math.min(minV, v);
            maxV = Math.max(maxV, v);
        }
        assertEquals(expected.func_94209_e(), minU, 1e-6f);
        assertEquals(expected.func_94212_f(), maxU, 1e-6f);
        assertEquals(expected.func_94206_g(), minV, 1e-6f);
        assertEquals(expected.func_94210_h(), maxV, 1e-6f);
        // The sprite must also be the very instance stored under its own name, so the quad points
        // into the live atlas.
        assertSame(expected, Game.start().func_147117_R().sprites.get(expected.func_94215_i()));
    }
}
