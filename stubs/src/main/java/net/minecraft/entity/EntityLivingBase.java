// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public abstract class EntityLivingBase extends Entity {

    /** getCurrentArmor: 0 boots, 1 leggings, 2 chestplate, 3 helmet. */
    public abstract ItemStack func_82169_q(int slot);
}
