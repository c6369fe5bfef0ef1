// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {

    final String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    @Override
    public byte getId() {
        return 8;
    }
}
