package lorlanor.legacyarmortrims.config;

import lorlanor.legacyarmortrims.Reference;
import lorlanor.legacyarmortrims.i18n.Lang;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge's config GUI for this mod, showing the general category.
 * <p>
 * A subclass so that Esc saves and closes the screen the same way the Done button
 * ({@value #DONE_BUTTON_ID}) does.
 */
public class TrimGuiConfig extends GuiConfig {

    private static final Logger LOGGER = LogManager.getLogger(Reference.MODID);

    /**
     * The Done button is found by this id. If no button has it, Esc closes the screen without
     * saving.
     */
    private static final int DONE_BUTTON_ID = 2000;


    public TrimGuiConfig(GuiScreen parent) {
        // TrimConfig.init must have run first, or getConfiguration returns null.
        super(parent,
                new ConfigElement(TrimConfig.getConfiguration().getCategory(TrimConfig.CATEGORY_GENERAL)).getChildElements(),
                Reference.MODID,
                false, // allRequireWorldRestart
                false, // allRequireMcRestart
                title()
        );
    }

    private static String title() {
        return Lang.orElse("armortrims.config.title", "Legacy Armor Trims");
    }


    /**
     * Esc (key code 1) saves and closes by pressing the {@value #DONE_BUTTON_ID} button; every
     * other key goes to the default handling, with any exception from it logged.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Key code 1 is Esc. It is handled here, before super, so the default Esc handling never
        // runs.
        if (keyCode == 1) {
            saveAndClose();
            return;
        }

        try {
            super.func_73869_a(typedChar, keyCode);
        } catch (Exception e) {
            // The screen stays open and usable with the mouse.
            LOGGER.warn("Config screen failed to handle a key press", e);
        }
    }

    private void saveAndClose() {
        // The screen's buttons are searched for the Done id.
        for (Object obj : field_146292_n) {
            if (obj instanceof GuiButton && ((GuiButton) obj).field_146127_k == DONE_BUTTON_ID) {
                try {
                    // Goes through the same handler a click on Done would, so Esc saves and closes
                    // exactly as the button does.
                    func_146284_a((GuiButton) obj);
                    return;
                } catch (Exception e) {
                    LOGGER.warn("Could not save the config on Esc; closing without saving", e);
                    // The loop is left so the screen still closes below.
                    break;
                }
            }
        }
        // No Done button, or saving threw: close the screen without saving.
        field_146297_k.func_147108_a(null);
    }
}
