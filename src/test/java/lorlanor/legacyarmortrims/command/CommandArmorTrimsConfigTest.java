/*
 * Checks that both command names put off opening the config screen. Running the command leaves the
 * screen null, and a START client tick does too. Only the END tick event sets a TrimGuiConfig as
 * the current screen.
 */
package lorlanor.legacyarmortrims.command;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import lorlanor.legacyarmortrims.Game;
import lorlanor.legacyarmortrims.config.TrimGuiConfig;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;

public class CommandArmorTrimsConfigTest {

    @Test
    public void bothNamesOpenTheConfigScreenAtTheEndOfTheNextTick() {
        Minecraft mc = Game.start();
        for (String command : new String[]{"/armortrimsconfig", "/trimconfig"}) {
            // Clears the screen before each name, so the second name starts from the same state as
            // the first.
            mc.func_147108_a(null);
            ClientCommandHandler.instance.func_71556_a(Game.player(), command);
            assertNull(mc.field_71462_r);
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            assertNull(mc.field_71462_r);
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            assertTrue(command, mc.field_71462_r instanceof TrimGuiConfig);
        }
    }
}
