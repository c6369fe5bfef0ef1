/*
 * Runs /trim on the client player in creative mode: it resolves the slot, checks for an armor
 * stack, then either clears the trim or writes a pattern and material through TrimData, and sends
 * the stack to the server with ArmorSlot.sync. Sorted name lists are built once in the static
 * block and feed tab completion for the three arguments. Its package-private helpers translate,
 * format and send the chat messages that CommandDye reuses, so changes to their keys or fallbacks
 * affect both commands.
 */
package lorlanor.legacyarmortrims.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lorlanor.legacyarmortrims.i18n.Lang;
import lorlanor.legacyarmortrims.trim.TrimData;
import lorlanor.legacyarmortrims.trim.TrimMaterial;
import lorlanor.legacyarmortrims.trim.TrimPattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * {@code /trim <slot> <pattern> <material>} and {@code /trim <slot> clear}.
 *
 * <p>The trim is written onto the armor in the named slot, and the edited stack is sent to the
 * server.
 */
public class CommandTrim extends CommandBase {

    private static final List<String> SORTED_PATTERNS;
    private static final List<String> SORTED_MATERIALS;
    private static final List<String> SORTED_SLOTS;

    static {
        List<String> patterns = new ArrayList<String>(TrimPattern.names());
        // clear is added for completion only; the pattern help message lists TrimPattern.names
        // without it.
        patterns.add("clear");
        Collections.sort(patterns);
        SORTED_PATTERNS = Collections.unmodifiableList(patterns);
        List<String> materials = new ArrayList<String>(TrimMaterial.selectableNames());
        Collections.sort(materials);
        SORTED_MATERIALS = Collections.unmodifiableList(materials);
        // ArmorSlot.names gives a new list each call, so this sort leaves the enum order alone.
        List<String> slots = ArmorSlot.names();
        Collections.sort(slots);
        SORTED_SLOTS = Collections.unmodifiableList(slots);
    }

    @Override
    public String func_71517_b() {
        return "trim";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/trim <slot> <pattern> <material> | /trim <slot> clear";
    }

    @Override
    public int func_82362_a() {
        // The gate is creative mode in processCommand, not an operator check, so this is open too.
        return 0;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Always true; the creative-mode check inside the command is the only gate.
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
            error(sender, creativeOnly("/trim"));
            return;
        }
        // Two arguments are the minimum, enough for /trim <slot> clear.
        if (args.length < 2) {
            error(sender, usage(func_71518_a(sender)));
            info(sender, slots());
            return;
        }

        ArmorSlot slot = ArmorSlot.byName(args[0]);
        if (slot == null) {
            error(sender, unknownSlot(args[0]));
            return;
        }

        ItemStack stack = slot.getStack(player);
        if (stack == null || !(stack.func_77973_b() instanceof ItemArmor)) {
            error(sender, noArmor(slot));
            return;
        }

        // Clear is checked before the three-argument rule, so /trim helmet clear needs no
        // material.
        if ("clear".equalsIgnoreCase(args[1])) {
            TrimData.clear(stack);
            slot.sync(player, stack);
            success(sender, translate("armortrims.trim.cleared", "Cleared the trim on your %s.", slot.getName()));
            return;
        }

        // A pattern without a material shows the usage and the pattern list.
        if (args.length < 3) {
            error(sender, usage(func_71518_a(sender)));
            info(sender, patterns());
            return;
        }

        TrimPattern pattern = TrimPattern.byName(args[1]);
        if (pattern == null) {
            error(sender, translate("armortrims.trim.unknownPattern", "Unknown pattern '%s'.", args[1]));
            info(sender, patterns());
            return;
        }
        // Looked up with the same selectable names the completion list offers, so completed values
        // always parse.
        TrimMaterial material = TrimMaterial.bySelectableName(args[2]);
        if (material == null) {
            error(sender, translate("armortrims.trim.unknownMaterial", "Unknown material '%s'.", args[2]));
            info(sender, materials());
            return;
        }

        // The stack is edited in place, then sent so the server holds the same trim.
        TrimData.write(stack, pattern, material);
        slot.sync(player, stack);
        success(sender, translate("armortrims.trim.applied", "Applied a %s %s trim to your %s.",
                material.getName(), pattern.getName(), slot.getName()));
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        // Each argument position completes from its own sorted list; past the third nothing is
        // offered.
        if (args.length == 1) {
            return func_71530_a(args, toArray(SORTED_SLOTS));
        }
        if (args.length == 2) {
            return func_71530_a(args, toArray(SORTED_PATTERNS));
        }
        if (args.length == 3) {
            return func_71530_a(args, toArray(SORTED_MATERIALS));
        }
        return null;
    }

    /**
     * Formats the translation for {@code key} when the language has one, otherwise the English
     * fallback.
     */
    static String translate(String key, String english, Object... args) {
        // The English fallback takes the same arguments; e.g. with no translation, "Unknown
        // pattern '%s'." and foo give "Unknown pattern 'foo'."
        return Lang.has(key) ? Lang.format(key, args) : String.format(english, args);
    }

    static String creativeOnly(String command) {
        return translate("armortrims.command.creativeOnly",
                "%s only works in creative mode.", command);
    }

    static String usage(String usage) {
        return translate("armortrims.command.usage", "Usage: %s", usage);
    }

    static String slots() {
        return translate("armortrims.command.slots", "Slots: %s", listNames(ArmorSlot.names()));
    }

    static String unknownSlot(String raw) {
        return translate("armortrims.command.unknownSlot", "Unknown slot '%s'. Valid slots: %s",
                raw, listNames(ArmorSlot.names()));
    }

    static String noArmor(ArmorSlot slot) {
        return translate("armortrims.command.noArmor",
                "There is no armor piece in your %s slot.", slot.getName());
    }

    private static String patterns() {
        return translate("armortrims.trim.patterns", "Patterns: %s", listNames(TrimPattern.names()));
    }

    private static String materials() {
        return translate("armortrims.trim.materials",
                "Materials: %s", listNames(TrimMaterial.selectableNames()));
    }

    static String[] toArray(List<String> values) {
        return values.toArray(new String[values.size()]);
    }

    /**
     * Joins with comma and space; e.g. [boots, hand] gives "boots, hand", and an empty list gives
     * an empty string.
     */
    static String listNames(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(values.get(i));
        }
        return builder.toString();
    }

    static void error(ICommandSender sender, String message) {
        // Errors are prefixed red, while info and success messages are both green.
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + message));
    }

    static void info(ICommandSender sender, String message) {
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + message));
    }

    static void success(ICommandSender sender, String message) {
        sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + message));
    }
}
