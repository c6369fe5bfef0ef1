/*
 * Registers /armortrimsconfig, with the alias trimconfig, which any sender can run and which opens
 * the config screen through GuiOpener.
 */
package lorlanor.legacyarmortrims.command;

import java.util.Arrays;
import java.util.List;

import lorlanor.legacyarmortrims.config.GuiOpener;
import lorlanor.legacyarmortrims.config.TrimGuiConfig;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;

/** Opens the config screen. */
public class CommandArmorTrimsConfig extends CommandBase {

    @Override
    public String func_71517_b() {
        return "armortrimsconfig";
    }

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList("trimconfig");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/armortrimsconfig";
    }

    @Override
    public int func_82362_a() {
        // Level 0 together with an always-true use check opens it to everyone.
        return 0;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // The screen is built with a null argument.
        GuiOpener.open(new TrimGuiConfig(null));
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Offers no tab completions.
        return null;
    }
}
