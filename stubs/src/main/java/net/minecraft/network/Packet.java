// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.network;

/** A packet to the server. */
public interface Packet {
}
