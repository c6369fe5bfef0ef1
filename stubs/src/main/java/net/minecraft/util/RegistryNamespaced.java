// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

import java.util.IdentityHashMap;
import java.util.Map;

/** Values by name and number; a value knows its name back. */
public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {

    private final Map<V, K> names = new IdentityHashMap<V, K>();

    /** register: the number is not kept here. */
    public void func_177775_a(int id, K key, V value) {
        names.put(value, key);
        func_82595_a(key, value);
    }

    /** getNameForObject */
    public K func_177774_c(V value) {
        return names.get(value);
    }
}
