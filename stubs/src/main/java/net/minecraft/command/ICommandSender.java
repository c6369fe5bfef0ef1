// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {

    /** addChatMessage */
    void func_145747_a(IChatComponent message);
}
