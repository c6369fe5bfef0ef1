// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;

/** The connection to the server; with no server here, it keeps what it was sent. */
public class NetHandlerPlayClient {

    public final List<Packet> sent = new ArrayList<Packet>();

    /** addToSendQueue */
    public void func_147297_a(Packet packet) {
        sent.add(packet);
    }
}
