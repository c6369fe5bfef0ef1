// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    /** The game's events: rendering, models, textures, tooltips. */
    public static final EventBus EVENT_BUS = new EventBus();
}
