/*
 * Checks how ArmorCompat builds vanilla-style armor texture paths. The domain comes from the
 * material's texture name, and minecraft is used when that name has none. Layer 1 or 2 picks
 * _layer_1 or _layer_2, and a non-null type adds an underscore suffix. simpleName drops the domain
 * from a material name.
 */
package lorlanor.legacyarmortrims.compat;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ArmorCompatTest {

    @Test
    public void defaultPathsTakeTheOverlaySuffixAndTheMaterialsOwnDomain() throws Exception {
        ItemArmor leather = new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 0);
        ItemStack helmet = new ItemStack(leather);
        assertEquals("minecraft:textures/models/armor/leather_layer_1_overlay.png",
                ArmorCompat.texturePath(null, helmet, leather, 4, 1, "overlay"));
        assertEquals("minecraft:textures/models/armor/leather_layer_2.png",
                ArmorCompat.texturePath(null, helmet, leather, 2, 2, null));

        ItemArmor ruby = new ItemArmor(modMaterial("mymod:ruby"), 0, 1);
        assertEquals("mymod:textures/models/armor/ruby_layer_1.png",
                ArmorCompat.texturePath(null, new ItemStack(ruby), ruby, 3, 1, null));
        assertEquals("ruby", ArmorCompat.simpleName(ruby.func_82812_d()));
    }

    /** A mod's armor material, added to the enum at run time as Forge's EnumHelper does. */
    private static ItemArmor.ArmorMaterial modMaterial(String textureName) throws Exception {
        // Gets an ArmorMaterial without running the enum constructor, by asking sun.misc.Unsafe
        // for a bare instance. Only the name field is then written; the other fields keep their
        // zero defaults.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        ItemArmor.ArmorMaterial material = (ItemArmor.ArmorMaterial) unsafeClass
                .getMethod("allocateInstance", Class.class).invoke(unsafe, ItemArmor.ArmorMaterial.class);
        Field name = ItemArmor.ArmorMaterial.class.getDeclaredField("name");
        name.setAccessible(true);
        name.set(material, textureName);
        return material;
    }
}
