/*
 * Opens the config screen the way the mod list does and checks what closing it with Esc does.
 * Saving writes both values to the config file and updates TrimConfig. A glint change alone keeps
 * the renderer's armor layer instance, while a leg priority change puts in a new layer of the same
 * class. openFromTheModList finds the factory through the guiFactory attribute of @Mod, so a wrong
 * class name there fails this test.
 */
package lorlanor.legacyarmortrims.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import lorlanor.legacyarmortrims.ArmorTrimsMod;
import lorlanor.legacyarmortrims.Game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.IConfigEntry;
import net.minecraftforge.fml.common.Mod;

import org.junit.Test;

public class TrimGuiConfigTest {

    /** The player's renderer, its layers in sight. */
    private static class Renderer extends RenderPlayer {
        /**
         * Draws once so the layer list is current, then returns the first layer.
         */
        Object armorLayer() {
            func_76986_a(Game.player(), 0, 0, 0, 0, 1);
            return field_177097_h.get(0);
        }
    }

    @Test
    public void theModListScreenSavesOnEscAndOnlyALegChangeReinstallsTheArmorLayers() throws Exception {
        Minecraft mc = Game.start();
        Game.wear(2, "iron_chestplate", "wild", "lapis");
        Renderer renderer = new Renderer();
        Object layer = renderer.armorLayer();

        GuiScreen parent = new GuiScreen();
        // The entries come in this order: glint strength, then the Z-fighting fix.
        List<IConfigEntry> entries = openFromTheModList(mc, parent).entryList.listEntries;
        assertEquals("Enchantment Glint Strength", entries.get(0).getName());
        assertEquals("Z-fighting Fix", entries.get(1).getName());
        // The screen takes a percent, so 40 reads back as 0.4 once saved.
        entries.get(0).setValue(40);
        ((TrimGuiConfig) mc.field_71462_r).func_73869_a('\u001b', 1);
        assertSame(parent, mc.field_71462_r);
        assertEquals(0.4f, TrimConfig.getGlintStrength(), 0f);
        // Changing only the glint leaves the same armor layer object in place.
        assertSame(layer, renderer.armorLayer());

        openFromTheModList(mc, parent).entryList.listEntries.get(1).setValue("prioritise_right_leg");
        ((TrimGuiConfig) mc.field_71462_r).func_73869_a('\u001b', 1);
        assertEquals(LegPriority.RIGHT, TrimConfig.getZFightingFix());
        // The file holds 40, the value as entered rather than 0.4, along with the new leg key.
        String file = new String(Files.readAllBytes(new File(Game.DIR, "config/legacyarmortrims.cfg").toPath()), "UTF-8");
        assertTrue(file, file.contains("I:\"Enchantment Glint Strength\"=40"));
        assertTrue(file, file.contains("S:\"Z-fighting Fix\"=prioritise_right_leg"));
        Object fresh = renderer.armorLayer();
        // A different instance of the same class means the layers were rebuilt, not swapped for
        // another kind.
        assertNotSame(layer, fresh);
        assertSame(layer.getClass(), fresh.getClass());
    }

    /** As FML and the mod list do: the factory @Mod names, then its screen over the mod list. */
    private static TrimGuiConfig openFromTheModList(Minecraft mc, GuiScreen modList) throws Exception {
        String factoryClass = ArmorTrimsMod.class.getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryClass).newInstance();
        factory.initialize(mc);
        // The screen is built through its GuiScreen constructor with the mod list as parent, and
        // that parent is what Esc returns to.
        mc.func_147108_a(factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(modList));
        return (TrimGuiConfig) mc.field_71462_r;
    }
}
