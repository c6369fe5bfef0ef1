// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

/** Values by key. */
public interface IRegistry<K, V> extends Iterable<V> {

    /** getObject: the value of the key, null when none. */
    V func_82594_a(K key);

    /** putObject */
    void func_82595_a(K key, V value);
}
