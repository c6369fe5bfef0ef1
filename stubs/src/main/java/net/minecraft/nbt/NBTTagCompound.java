// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tags by name. */
public class NBTTagCompound extends NBTBase {

    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte getId() {
        return 10;
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /** getTag */
    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    /** getString: "" when absent. */
    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    /** getInteger: 0 when absent. */
    public int func_74762_e(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagInt ? ((NBTTagInt) tag).data : 0;
    }

    /** getCompoundTag: a new empty one when absent. */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** hasKey of a type */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        return tag != null && tag.getId() == type;
    }

    /** removeTag */
    public void func_82580_o(String key) {
        tags.remove(key);
    }
}
