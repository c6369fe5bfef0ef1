// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

/** Sets a slot of the player's inventory container, in creative mode. */
public class C10PacketCreativeInventoryAction implements Packet {

    public final int slotId;
    public final ItemStack stack;

    public C10PacketCreativeInventoryAction(int slotId, ItemStack stack) {
        this.slotId = slotId;
        // Kept as given; the game's packet copies the stack.
        this.stack = stack;
    }
}
