// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/** A piece of armor; leather keeps its dye in the display.color tag. */
public class ItemArmor extends Item {

    /** armorType: 0 helmet .. 3 boots */
    public final int field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.field_77881_a = armorType;
    }

    /** getArmorMaterial */
    public ArmorMaterial func_82812_d() {
        return material;
    }

    /** getColor: -1 for non-leather; leather: its dye or the leather brown. */
    public int func_82814_b(ItemStack stack) {
        if (material != ArmorMaterial.LEATHER) return -1;
        NBTTagCompound display = stack.func_77942_o() ? stack.func_77978_p().func_74775_l("display") : null;
        return display != null && display.func_150297_b("color", 3) ? display.func_74762_e("color") : 0xA06540;
    }

    /** setColor */
    public void func_82813_b(ItemStack stack, int color) {
        if (material != ArmorMaterial.LEATHER) throw new UnsupportedOperationException("Can't dye non-leather!");
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        NBTTagCompound display = tag.func_74775_l("display");
        display.func_74768_a("color", color);
        tag.func_74782_a("display", display);
        stack.func_77982_d(tag);
    }

    /** removeColor: leather only; other armor is left as it is. */
    public void func_82815_c(ItemStack stack) {
        if (material == ArmorMaterial.LEATHER && stack.func_77942_o()) {
            stack.func_77978_p().func_74775_l("display").func_82580_o("color");
        }
    }

    /** Forge: whether the piece has a dyed underlay pass. */
    public boolean hasOverlay(ItemStack stack) {
        return material == ArmorMaterial.LEATHER;
    }

    public enum ArmorMaterial {
        LEATHER("leather"), CHAIN("chainmail"), IRON("iron"), GOLD("gold"), DIAMOND("diamond");

        /** The name of its worn textures. */
        private final String name;

        ArmorMaterial(String name) {
            this.name = name;
        }
    }
}
