/*
 * Checks a first load of the mod on a fresh game directory. The config file it writes holds both
 * defaults: left-leg priority for the Z-fighting fix and a glint strength of 80. The client
 * command handler answers 1 for each of the mod's four command names and 0 for a /tp line.
 */
package lorlanor.legacyarmortrims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.client.ClientCommandHandler;

import org.junit.Test;

public class ArmorTrimsModTest {

    @Test
    public void loadingWritesBothDefaultsAndRegistersTheCommands() throws Exception {
        Game.start();
        String config = new String(Files.readAllBytes(new File(Game.DIR, "config/legacyarmortrims.cfg").toPath()), "UTF-8");
        // The file contents are the assertion message, so a failure prints the whole config.
        assertTrue(config, config.contains("S:\"Z-fighting Fix\"=prioritise_left_leg"));
        assertTrue(config, config.contains("I:\"Enchantment Glint Strength\"=80"));
        for (String command : new String[]{"/trim", "/dye", "/armortrimsconfig", "/trimconfig"}) {
            assertEquals(command, 1, ClientCommandHandler.instance.func_71556_a(Game.player(), command));
        }
        assertEquals(0, ClientCommandHandler.instance.func_71556_a(Game.player(), "/tp 0 64 0"));
    }
}
