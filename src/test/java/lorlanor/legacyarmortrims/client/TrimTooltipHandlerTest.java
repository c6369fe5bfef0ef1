/*
 * Checks the tooltip of a helmet trimmed with sentry in gold: a §7 Upgrade: header, then pattern
 * and material lines prefixed with §6. Untrimmed iron boots get only their name.
 */
package lorlanor.legacyarmortrims.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import lorlanor.legacyarmortrims.Game;

import org.junit.Test;

public class TrimTooltipHandlerTest {

    @Test
    public void theTrimLinesGoUnderTheNameInTheMaterialsColour() {
        assertEquals(asList("minecraft:leather_helmet", "\u00a77Upgrade:", "\u00a76 Sentry Armor Trim", "\u00a76 Gold Material"),
                Game.wear(3, "leather_helmet", "sentry", "gold").func_82840_a(Game.player(), false));
        assertEquals(asList("minecraft:iron_boots"), Game.wear(0, "iron_boots", null, null).func_82840_a(Game.player(), false));
    }
}
