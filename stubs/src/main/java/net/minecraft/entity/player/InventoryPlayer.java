// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    /** mainInventory: the hotbar is 0 to 8 */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** armorInventory: 0 boots .. 3 helmet */
    public ItemStack[] field_70460_b = new ItemStack[4];
    /** currentItem: the hotbar slot held */
    public int field_70461_c;

    /** getCurrentItem */
    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }
}
