// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/** Runs a chat line's command by its name or an alias. */
public class CommandHandler {

    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    /** registerCommand, under its name and its aliases */
    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) commands.put(alias, command);
        return command;
    }

    /** executeCommand: 1 when a command ran, 0 when none has the name. */
    public int func_71556_a(ICommandSender sender, String line) {
        String[] words = strip(line.trim()).split(" ");
        ICommand command = commands.get(words[0]);
        if (command == null) return 0;
        try {
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + e.getMessage()));
        }
        return 1;
    }

    /** getTabCompletionOptions of a whole line */
    public List<String> func_180524_a(ICommandSender sender, String line, BlockPos pos) {
        String[] words = strip(line).split(" ", -1);
        if (words.length == 1) return CommandBase.func_71530_a(words, commands.keySet().toArray(new String[0]));
        ICommand command = commands.get(words[0]);
        return command == null ? null : command.func_180525_a(sender, Arrays.copyOfRange(words, 1, words.length), pos);
    }

    private static String strip(String line) {
        return line.startsWith("/") ? line.substring(1) : line;
    }
}
