/*
 * Dyes or clears the dye on the armor in a named slot, client side, in creative only. Each failed
 * check sends an error built with CommandTrim's shared message helpers and stops. Both the clear
 * and dye paths catch UnsupportedOperationException as "not dyeable", and only on success send the
 * edited stack to the server through ArmorSlot.sync before confirming.
 */
package lorlanor.legacyarmortrims.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

/**
 * {@code /dye <slot> <hex|clear>}: dyes the armor in a slot, or clears its dye.
 */
public class CommandDye extends CommandBase {

    /**
     * Sorted once for tab completion; ArmorSlot.names returns a new list, so sorting it leaves the
     * enum order alone.
     */
    private static final List<String> SORTED_SLOT_NAMES;

    static {
        List<String> names = ArmorSlot.names();
        Collections.sort(names);
        SORTED_SLOT_NAMES = Collections.unmodifiableList(names);
    }

    @Override
    public String func_71517_b() {
        return "dye";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/dye <slot> <hexcode> | /dye <slot> clear";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Creative mode is checked when the command runs.
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // Without a client player there is nothing to edit, so the command ends silently.
        if (player == null) {
            return;
        }
        if (!player.field_71075_bZ.field_75098_d) {
            CommandTrim.error(sender, CommandTrim.creativeOnly("/dye"));
            return;
        }
        // Two arguments are needed even for clear, so a bare slot name shows the usage and the
        // slot list.
        if (args.length < 2) {
            CommandTrim.error(sender, CommandTrim.usage(func_71518_a(sender)));
            CommandTrim.info(sender, CommandTrim.slots());
            return;
        }

        ArmorSlot slot = ArmorSlot.byName(args[0]);
        if (slot == null) {
            CommandTrim.error(sender, CommandTrim.unknownSlot(args[0]));
            return;
        }
        ItemStack stack = slot.getStack(player);
        // An empty slot gives a null stack; non-armor items are rejected here so the cast below is
        // safe.
        if (stack == null || !(stack.func_77973_b() instanceof ItemArmor)) {
            CommandTrim.error(sender, CommandTrim.noArmor(slot));
            return;
        }
        ItemArmor armor = (ItemArmor) stack.func_77973_b();

        // The word clear is matched ignoring case, so CLEAR works too.
        if ("clear".equalsIgnoreCase(args[1])) {
            try {
                armor.func_82815_c(stack);
            } catch (UnsupportedOperationException e) {
                CommandTrim.error(sender, notDyeable());
                return;
            }
            // Sync runs only after the edit succeeded, so a rejected dye sends nothing.
            slot.sync(player, stack);
            CommandTrim.success(sender, CommandTrim.translate("armortrims.dye.cleared", "Cleared the dye on your %s.", slot.getName()));
            return;
        }

        Integer color = parseHex(args[1]);
        if (color == null) {
            CommandTrim.error(sender, CommandTrim.translate("armortrims.dye.badHex", "'%s' is not a valid hex colour. Expected 6 hex digits, for example #3B593D or 3B593D.", args[1]));
            return;
        }
        try {
            armor.func_82813_b(stack, color);
        } catch (UnsupportedOperationException e) {
            CommandTrim.error(sender, notDyeable());
            return;
        }
        slot.sync(player, stack);
        // Formats back as six upper-case digits; e.g. 3889469 becomes #3B593D.
        String hex = String.format("#%06X", color);
        CommandTrim.success(sender, CommandTrim.translate("armortrims.dye.applied", "Dyed your %s %s.", slot.getName(), hex));
    }

    private static String notDyeable() {
        return CommandTrim.translate("armortrims.dye.leatherOnly", "Only leather armor can be dyed.");
    }

    /**
     * Parses {@code RRGGBB} with an optional leading {@code #}; anything that is not six
     * hex digits after the {@code #} gives {@code null}.
     */
    private static Integer parseHex(String raw) {
        // Trimming and dropping one leading # lets #3b593d and 3b593d parse alike: 0x3B593D =
        // 59×65536 + 89×256 + 61 = 3889469.
        String hex = raw.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        // Exactly six digits are required, so fff, #ff or 7 digits all give null.
        if (!hex.matches("[0-9A-Fa-f]{6}")) {
            return null;
        }
        return Integer.parseInt(hex, 16);
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Completes the slot first, then only the word clear, since a colour cannot be listed.
        if (args.length == 1) {
            return func_71530_a(args, CommandTrim.toArray(SORTED_SLOT_NAMES));
        }
        if (args.length == 2) {
            return func_71530_a(args, new String[]{"clear"});
        }
        return null;
    }
}
