// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;

/** The client's player; the chat messages it gets wait in {@link #chat}. */
public class EntityPlayerSP extends EntityPlayer {

    /** sendQueue */
    public NetHandlerPlayClient field_71174_a;

    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

    public EntityPlayerSP(NetHandlerPlayClient sendQueue) {
        this.field_71174_a = sendQueue;
    }

    /** addChatMessage */
    @Override
    public void func_145747_a(IChatComponent message) {
        chat.add(message);
    }
}
