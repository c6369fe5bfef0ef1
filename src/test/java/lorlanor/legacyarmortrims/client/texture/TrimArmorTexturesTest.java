/*
 * Checks TrimArmorTextures, which bakes a worn piece's trim into a DynamicTexture held by the
 * texture manager. A resource reload must delete the baked texture, and the next lookup must give
 * a new location. Leather keeps its plain layer texture on the base pass and carries the trim on
 * the overlay pass. Gold trim on golden armor bakes from the darker atlas column.
 */
package lorlanor.legacyarmortrims.client.texture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import lorlanor.legacyarmortrims.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class TrimArmorTexturesTest {

    @Test
    public void aResourceReloadDeletesTheBakedTextures() {
        Minecraft mc = Game.start();
        ItemStack chestplate = Game.wear(2, "iron_chestplate", "wild", "lapis");
        ResourceLocation baked = TrimArmorTextures.INSTANCE.get(Game.player(), chestplate, 3, null);
        assertNotNull(mc.func_110434_K().func_110581_b(baked));
        // After the reload the old location resolves to null, and asking again bakes under a
        // different location instead of reusing the deleted one.
        mc.func_110436_a();
        assertNull(mc.func_110434_K().func_110581_b(baked));
        assertNotEquals(baked, TrimArmorTextures.INSTANCE.get(Game.player(), chestplate, 3, null));
    }

    @Test
    public void leatherCarriesItsTrimOnTheOverlayPass() {
        ItemStack helmet = Game.wear(3, "leather_helmet", "sentry", "gold");
        // With no pass type, the leather helmet gets the vanilla leather_layer_1 path, not a baked
        // texture.
        assertEquals(new ResourceLocation("minecraft:textures/models/armor/leather_layer_1.png"),
                TrimArmorTextures.INSTANCE.get(Game.player(), helmet, 4, null));
        // The overlay pass returns the baked texture, whose first pixel is the sentry-gold cell
        // (5, 0).
        assertEquals(Game.atlasCell(5, 0), pixel(TrimArmorTextures.INSTANCE.get(Game.player(), helmet, 4, "overlay")));
    }

    @Test
    public void goldOnGoldenArmorBakesTheDarkerColumn() {
        ItemStack leggings = Game.wear(1, "golden_leggings", "vex", "gold");
        // Vex in gold on golden leggings reads column 12 in vex's row 3.
        assertEquals(Game.atlasCell(12, 3), pixel(TrimArmorTextures.INSTANCE.get(Game.player(), leggings, 2, null)));
    }

    private static int pixel(ResourceLocation texture) {
        return ((DynamicTexture) Game.start().func_110434_K().func_110581_b(texture)).func_110565_c()[0];
    }
}
