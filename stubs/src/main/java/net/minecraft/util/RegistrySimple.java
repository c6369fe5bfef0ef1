// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrySimple<K, V> implements IRegistry<K, V> {

    /**
     * Insertion-ordered, unlike the game's hashed map.
     */
    protected final Map<K, V> registryObjects = new LinkedHashMap<K, V>();

    @Override
    public V func_82594_a(K key) {
        return registryObjects.get(key);
    }

    @Override
    public void func_82595_a(K key, V value) {
        registryObjects.put(key, value);
    }

    @Override
    public Iterator<V> iterator() {
        return registryObjects.values().iterator();
    }
}
