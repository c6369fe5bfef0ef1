package lorlanor.legacyarmortrims.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C10PacketCreativeInventoryAction;

/**
 * The armor positions {@code /trim} and {@code /dye} accept, plus {@code hand} for the held item.
 */
public enum ArmorSlot {

    /**
     * armorIndex indexes the armor array (boots 0 to helmet 3), and containerSlot is the player
     * container slot (helmet 5 to boots 8). HAND uses -1 for both because its stack and slot come
     * from the selected hotbar slot.
     */
    HAND("hand", -1, -1),
    HELMET("helmet", 3, 5),
    CHESTPLATE("chestplate", 2, 6),
    LEGGINGS("leggings", 1, 7),
    BOOTS("boots", 0, 8);

    private final String name;
    private final int armorIndex;
    private final int containerSlot;

    ArmorSlot(String name, int armorIndex, int containerSlot) {
        this.name = name;
        this.armorIndex = armorIndex;
        this.containerSlot = containerSlot;
    }

    public String getName() {
        return name;
    }

    public ItemStack getStack(EntityPlayerSP player) {
        if (this == HAND) {
            return player.field_71071_by.func_70448_g();
        }
        // Null for an empty armor slot; the commands check for this before editing.
        return player.field_71071_by.field_70460_b[armorIndex];
    }

    /**
     * Where this slot lives in the player inventory container.
     * The hotbar starts at 36, so a held item is {@code 36 + selected hotbar slot}.
     */
    public int getContainerSlot(EntityPlayerSP player) {
        if (this == HAND) {
            // For example, hotbar slot 4 selected gives container slot 40.
            return 36 + player.field_71071_by.field_70461_c;
        }
        return containerSlot;
    }

    /**
     * Sends the modified stack to the server as a creative inventory action for this slot.
     * Does nothing when there is no connection.
     */
    public void sync(EntityPlayerSP player, ItemStack stack) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.func_147114_u() == null) {
            return;
        }
        mc.func_147114_u().func_147297_a(new C10PacketCreativeInventoryAction(getContainerSlot(player), stack));
    }

    public static ArmorSlot byName(String raw) {
        if (raw == null) {
            return null;
        }
        // Matching trims whitespace and ignores case, so " Helmet " selects HELMET. Unknown or
        // null input gives null.
        String name = raw.trim().toLowerCase();
        for (ArmorSlot slot : values()) {
            if (slot.name.equals(name)) {
                return slot;
            }
        }
        return null;
    }

    public static List<String> names() {
        // Builds a new mutable list on every call, in declaration order, so callers may sort it.
        List<String> names = new ArrayList<String>();
        for (ArmorSlot slot : values()) {
            names.add(slot.name);
        }
        return names;
    }
}
