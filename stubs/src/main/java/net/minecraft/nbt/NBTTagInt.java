// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {

    final int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    @Override
    public byte getId() {
        return 3;
    }
}
