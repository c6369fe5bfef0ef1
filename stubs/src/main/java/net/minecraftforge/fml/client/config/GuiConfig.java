// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.client.config;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Forge's config screen: a row an element and a Done button (2000) that saves the changed rows,
 * tells the mod through the FML bus and shows the parent screen again.
 */
public class GuiConfig extends GuiScreen {

    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final boolean allRequireMcRestart;
    public final String title;
    public GuiConfigEntries entryList;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
                     boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.allRequireMcRestart = allRequireMcRestart;
        this.title = title;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(2000, 0, 0, "Done"));
        entryList = new GuiConfigEntries(this, field_146297_k);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k != 2000) return;
        boolean changed = false;
        for (IConfigEntry entry : entryList.listEntries) {
            if (entry.isChanged()) {
                entry.saveConfigElement();
                changed = true;
            }
        }
        if (changed) {
            FMLCommonHandler.instance().bus().post(
                    new ConfigChangedEvent.OnConfigChangedEvent(modID, null, false, allRequireMcRestart));
            FMLCommonHandler.instance().bus().post(
                    new ConfigChangedEvent.PostConfigChangedEvent(modID, null, false, allRequireMcRestart));
        }
        field_146297_k.func_147108_a(parentScreen);
    }
}
