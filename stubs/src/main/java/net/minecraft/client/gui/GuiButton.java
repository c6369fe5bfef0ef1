// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.gui;

public class GuiButton {

    /** id */
    public int field_146127_k;

    public GuiButton(int id, int x, int y, String text) {
        this.field_146127_k = id;
    }
}
