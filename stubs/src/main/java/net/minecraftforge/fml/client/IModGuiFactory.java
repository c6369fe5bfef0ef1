// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * A mod's gui factory: FML makes it from {@code @Mod.guiFactory} (no-argument constructor, then
 * initialize), and the mod list's Config button opens {@link #mainConfigGuiClass()} through its
 * {@code (GuiScreen parent)} constructor.
 */
public interface IModGuiFactory {

    void initialize(Minecraft minecraftInstance);

    Class<? extends GuiScreen> mainConfigGuiClass();

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    /** A category of options that can be changed while the game runs. */
    class RuntimeOptionCategoryElement {
    }

    /** Draws a category's runtime options. */
    interface RuntimeOptionGuiHandler {
    }
}
