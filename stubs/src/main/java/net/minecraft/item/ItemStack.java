// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {

    private final Item item;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return tag != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** hasEffect: enchanted, a non-empty ench list. */
    public boolean func_77962_s() {
        return tag != null && tag.func_150297_b("ench", 9) && ((NBTTagList) tag.func_74781_a("ench")).tagCount() > 0;
    }

    /** getTooltip: the item's name, then what the ItemTooltipEvent's listeners add. */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        lines.add(String.valueOf(Item.field_150901_e.func_177774_c(item)));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, advanced));
        return lines;
    }
}
