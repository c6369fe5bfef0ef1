// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;

/** The commands that run on the client; a chat line none of them takes goes to the server. */
public class ClientCommandHandler extends CommandHandler {

    public static final ClientCommandHandler instance = new ClientCommandHandler();
}
