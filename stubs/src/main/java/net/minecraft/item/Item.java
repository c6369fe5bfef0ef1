// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;

/** An item; here the vanilla armor pieces and the stick. */
public class Item {

    /** itemRegistry */
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e =
            new RegistryNamespaced<ResourceLocation, Item>();

    /** registerItems: the 20 vanilla armor pieces and the stick. */
    public static void func_150900_l() {
        String[] materials = {"leather", "chainmail", "iron", "diamond", "golden"};
        ItemArmor.ArmorMaterial[] kinds = {ItemArmor.ArmorMaterial.LEATHER, ItemArmor.ArmorMaterial.CHAIN,
                ItemArmor.ArmorMaterial.IRON, ItemArmor.ArmorMaterial.DIAMOND, ItemArmor.ArmorMaterial.GOLD};
        String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
        field_150901_e.func_177775_a(280, new ResourceLocation("stick"), new Item());
        for (int m = 0; m < materials.length; m++) {
            for (int type = 0; type < pieces.length; type++) {
                field_150901_e.func_177775_a(298 + m * 4 + type, new ResourceLocation(materials[m] + "_" + pieces[type]),
                        new ItemArmor(kinds[m], m, type));
            }
        }
    }

    /** getByNameOrId, by name here */
    public static Item func_111206_d(String name) {
        return field_150901_e.func_82594_a(new ResourceLocation(name));
    }

    /** Forge: an item's own worn texture; null for the default. */
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    /** Forge: an item's own worn model; null for the default. */
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
        return null;
    }
}
