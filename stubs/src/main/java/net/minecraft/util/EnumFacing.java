// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
