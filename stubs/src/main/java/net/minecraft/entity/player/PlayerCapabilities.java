// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {

    /** isCreativeMode */
    public boolean field_75098_d;
}
