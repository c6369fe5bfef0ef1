// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {

    /** The text, formatting codes included. */
    String func_150260_c();
}
