// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {

    /** mc */
    protected Minecraft field_146297_k;
    /** buttonList */
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    /** initGui */
    public void func_73866_w_() {
    }

    /** setWorldAndResolution: sets mc, clears the buttons and calls initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146292_n.clear();
        func_73866_w_();
    }

    /** keyTyped: Esc (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) throws IOException {
    }
}
