// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.command;

/** A command's refusal, shown to the sender in red. */
public class CommandException extends Exception {

    public CommandException(String message, Object... args) {
        super(String.format(message, args));
    }
}
