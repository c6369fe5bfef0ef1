// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {

    public enum Phase { START, END }

    public final Phase phase;

    /**
     * Forge also records type, side.
     */
    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    /** Posted at the start and at the end of each client tick. */
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
