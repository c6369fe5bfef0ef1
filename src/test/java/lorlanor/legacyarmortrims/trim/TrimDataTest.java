/*
 * Checks that TrimData.read also accepts a pattern and material given as compounds, with the id
 * under asset_id, asset_name or id. For each of the three keys, minecraft:coast and
 * minecraft:resin must map to COAST and RESIN.
 */
package lorlanor.legacyarmortrims.trim;

import static org.junit.Assert.assertEquals;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class TrimDataTest {

    @Test
    public void readsIdsInlinedUnderEachOfTheirKeys() {
        for (String key : new String[]{"asset_id", "asset_name", "id"}) {
            NBTTagCompound trim = new NBTTagCompound();
            trim.func_74782_a(TrimData.TAG_PATTERN, inlined(key, "minecraft:coast"));
            trim.func_74782_a(TrimData.TAG_MATERIAL, inlined(key, "minecraft:resin"));
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74782_a(TrimData.TAG_TRIM, trim);
            // A bare new Item shows that reading does not need an armor item, only the stack's
            // tag.
            ItemStack stack = new ItemStack(new Item());
            stack.func_77982_d(tag);
            TrimData data = TrimData.read(stack);
            assertEquals(key, TrimPattern.COAST, data.getPattern());
            assertEquals(key, TrimMaterial.RESIN, data.getMaterial());
        }
    }

    private static NBTTagCompound inlined(String key, String id) {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74778_a(key, id);
        return compound;
    }
}
