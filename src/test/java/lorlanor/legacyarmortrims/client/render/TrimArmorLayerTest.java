/*
 * Draws the shared test player through a RenderPlayer subclass, then inspects its layer list and
 * the textures bound during the draw. The vanilla armor layer must give way to TrimArmorLayer,
 * while another mod's armor layer stays in place. The glint texture is bound only while its
 * configured strength is above zero. LegZFightFix must widen one leg's box by EPSILON, chosen by
 * the Z-fighting Fix setting. Settings go through Game.configure, so they last for later tests in
 * the same JVM.
 */
package lorlanor.legacyarmortrims.client.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import lorlanor.legacyarmortrims.Game;
import lorlanor.legacyarmortrims.config.TrimConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class TrimArmorLayerTest {

    /** The player's renderer, its layers in sight. */
    private static class Renderer extends RenderPlayer {
        /**
         * Clears the recorded bindings first, so the list holds only what this draw binds, then
         * returns the layer list as it stands after the draw.
         */
        List<?> render() {
            Game.start().func_110434_K().bound.clear();
            func_76986_a(Game.player(), 0, 0, 0, 0, 1);
            return field_177097_h;
        }
    }

    /** A mod's own armor layer. */
    private static class ModArmorLayer extends LayerBipedArmor {
        ModArmorLayer(RendererLivingEntity<?> renderer) {
            super(renderer);
        }
    }

    @Test
    public void theTrimLayerReplacesTheVanillaOneAndDrawsEachPieceWithItsAtlasCell() {
        Minecraft mc = Game.start();
        // Empties all four armor slots, so only the chestplate and leggings worn next are drawn.
        Arrays.fill(Game.player().field_71071_by.field_70460_b, null);
        Game.wear(2, "iron_chestplate", "wild", "lapis");
        Game.wear(1, "iron_leggings", "vex", "emerald");
        List<?> layers = new Renderer().render();
        // A single layer, the trim layer, means the vanilla armor layer was replaced, not joined.
        assertEquals(1, layers.size());
        assertTrue(layers.get(0) instanceof TrimArmorLayer);

        List<ResourceLocation> bound = mc.func_110434_K().bound;
        // Two bindings, one per worn piece, chestplate first. Wild with lapis reads cell (8, 4),
        // and vex with emerald reads cell (6, 3).
        assertEquals(2, bound.size());
        int[] chestplate = ((DynamicTexture) mc.func_110434_K().func_110581_b(bound.get(0))).func_110565_c();
        assertEquals(Game.atlasCell(8, 4), chestplate[0]);
        // The next pixel is 0, since the rest of each test atlas cell is clear.
        assertEquals(0, chestplate[1]);
        int[] leggings = ((DynamicTexture) mc.func_110434_K().func_110581_b(bound.get(1))).func_110565_c();
        assertEquals(Game.atlasCell(6, 3), leggings[0]);
    }

    @Test
    public void aModsOwnArmorLayerIsLeftAlone() {
        Renderer renderer = new Renderer();
        // A LayerBipedArmor subclass added before the first draw keeps its own instance at index
        // 1, behind the layer at index 0.
        ModArmorLayer theirs = new ModArmorLayer(renderer);
        renderer.func_177094_a(theirs);
        assertSame(theirs, renderer.render().get(1));
    }

    @Test
    public void theGlintFollowsItsStrength() {
        // The chestplate's tag gets an ench list holding one empty compound, which is what marks
        // the stack as enchanted for the glint.
        ItemStack chestplate = Game.wear(2, "iron_chestplate", null, null);
        NBTTagList enchantments = new NBTTagList();
        enchantments.appendTag(new NBTTagCompound());
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("ench", enchantments);
        chestplate.func_77982_d(tag);
        ResourceLocation glint = new ResourceLocation("textures/misc/enchanted_item_glint.png");

        // At strength 80 the draw binds the vanilla glint texture; at 0 it never binds it.
        Game.configure(TrimConfig.KEY_GLINT_STRENGTH, "80");
        new Renderer().render();
        assertTrue(Game.start().func_110434_K().bound.contains(glint));
        Game.configure(TrimConfig.KEY_GLINT_STRENGTH, "0");
        new Renderer().render();
        assertFalse(Game.start().func_110434_K().bound.contains(glint));
    }

    @Test
    public void theLegFixEnlargesTheChosenLegOnly() {
        // Each key comes with the expected deltas, the first for field_178722_k and the second for
        // field_178721_j. The chosen leg gets 0.5 plus EPSILON and the other keeps 0.5, while none
        // leaves both at 0.5.
        String[] keys = {"prioritise_left_leg", "prioritise_right_leg", "none"};
        float[][] expected = {{0.5f + LegZFightFix.EPSILON, 0.5f}, {0.5f, 0.5f + LegZFightFix.EPSILON}, {0.5f, 0.5f}};
        for (int i = 0; i < keys.length; i++) {
            Game.configure(TrimConfig.KEY_ZFIGHT_FIX, keys[i]);
            ModelBiped model = new ModelBiped(0.5f);
            LegZFightFix.apply(model, 0.5f);
            assertEquals(keys[i], expected[i][0], model.field_178722_k.field_78804_l.get(0).delta, 0f);
            assertEquals(keys[i], expected[i][1], model.field_178721_j.field_78804_l.get(0).delta, 0f);
            // The leg still has exactly one box after apply.
            assertEquals(1, model.field_178722_k.field_78804_l.size());
        }
    }
}
