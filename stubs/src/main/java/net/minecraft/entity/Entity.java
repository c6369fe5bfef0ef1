// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.entity;

public abstract class Entity {

    /** ticksExisted */
    public int field_70173_aa;
}
