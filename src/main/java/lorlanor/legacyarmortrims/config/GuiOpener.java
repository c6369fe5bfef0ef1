package lorlanor.legacyarmortrims.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Opens a screen by deferring it to the end of the next client tick.
 */
public class GuiOpener {

    /** Set by {@link #open}, consumed by the client tick. */
    private static GuiScreen pending;

    /** Queues {@code screen} to be displayed at the next client tick. */
    public static void open(GuiScreen screen) {
        // A second call before the tick replaces the first; only the latest screen opens.
        pending = screen;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // A client tick fires in both START and END phases, so filtering to END opens the screen
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        GuiScreen screen = pending;
        if (screen == null) return;

        // Cleared before displaying, so the screen opens only once even if displaying it queues
        // another.
        pending = null;
        Minecraft.func_71410_x().func_147108_a(screen);
    }
}
