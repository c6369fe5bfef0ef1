// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the game's, this leaves func_71519_b to subclasses.
 */
public abstract class CommandBase implements ICommand {

    /** getRequiredPermissionLevel */
    public int func_82362_a() {
        return 4;
    }

    @Override
    public List<String> func_71514_a() {
        return Collections.emptyList();
    }

    /** getListOfStringsMatchingLastWord: the choices that begin with the last argument, ignoring case. */
    public static List<String> func_71530_a(String[] args, String... choices) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<String>();
        for (String choice : choices) {
            if (choice.regionMatches(true, 0, last, 0, last.length())) matches.add(choice);
        }
        return matches;
    }
}
