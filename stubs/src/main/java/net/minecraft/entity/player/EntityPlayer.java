// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {

    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    @Override
    public ItemStack func_82169_q(int slot) {
        return field_71071_by.field_70460_b[slot];
    }
}
