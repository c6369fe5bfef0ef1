// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public void appendTag(NBTBase tag) {
        // Takes any type; the game's skips a mismatched one.
        tags.add(tag);
    }

    public int tagCount() {
        return tags.size();
    }

    @Override
    public byte getId() {
        return 9;
    }
}
