// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.nbt;

public abstract class NBTBase {

    /** The tag's type: 3 int, 8 string, 9 list, 10 compound. */
    public abstract byte getId();
}
