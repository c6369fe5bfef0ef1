/*
 * Loads a hand-written config through TrimConfig.init and checks how bad values are read and what
 * gets saved back. A glint strength of 250 reads clamped to 1.0, and the unknown leg key sideways
 * falls back to LEFT. The Old Key entry is gone from the saved file, while 250 stays there as
 * written.
 */
package lorlanor.legacyarmortrims.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import lorlanor.legacyarmortrims.Game;

import org.junit.Test;

public class TrimConfigTest {

    @Test
    public void aHandEditedFileReadsClampedAndLosesItsStaleKey() throws Exception {
        File file = new File(Game.DIR, "hand-edited.cfg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("general {\n    S:\"Z-fighting Fix\"=sideways\n"
                + "    I:\"Enchantment Glint Strength\"=250\n    B:\"Old Key\"=true\n}\n").getBytes("UTF-8"));
        TrimConfig.init(file);
        assertEquals(1.0f, TrimConfig.getGlintStrength(), 0f);
        assertEquals(LegPriority.LEFT, TrimConfig.getZFightingFix());
        String saved = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertFalse(saved, saved.contains("Old Key"));
        assertTrue(saved, saved.contains("I:\"Enchantment Glint Strength\"=250"));
    }
}
