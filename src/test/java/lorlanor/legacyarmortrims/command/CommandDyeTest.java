/*
 * Runs /dye through Game.chat against leather and iron armor, and checks both the chat reply and
 * the colour read back from the item. A colour is taken with or without a leading #, in either
 * letter case. Clear brings back the undyed colour.
 */
package lorlanor.legacyarmortrims.command;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import lorlanor.legacyarmortrims.Game;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class CommandDyeTest {

    @Test
    public void dyeColoursLeatherWithOrWithoutTheHashThenClearRemovesIt() {
        ItemStack helmet = Game.wear(3, "leather_helmet", null, null);
        ItemArmor leather = (ItemArmor) helmet.func_77973_b();
        assertEquals(asList("\u00a7aDyed your helmet #3B593D."), Game.chat("/dye helmet #3B593D"));
        // The read-back colour is the hex parsed as an int, so #3B593D reads as 0x3B593D.
        assertEquals(0x3B593D, leather.func_82814_b(helmet));
        Game.chat("/dye helmet 00ff7f");
        assertEquals(0x00FF7F, leather.func_82814_b(helmet));
        assertEquals(asList("\u00a7aCleared the dye on your helmet."), Game.chat("/dye helmet clear"));
        // 0xA06540 is the colour undyed leather reports, so after clear the helmet reads as
        // undyed.
        assertEquals(0xA06540, leather.func_82814_b(helmet));
    }

    @Test
    public void refusals() {
        ItemStack helmet = Game.wear(3, "leather_helmet", null, null);
        Game.wear(2, "iron_chestplate", null, null);
        // Each refusal sends one red line: for iron, for five digits, for non-hex letters, and for
        // a leading minus, which makes six characters and is still refused. A missing colour gives
        // usage plus the slot list.
        assertEquals(asList("\u00a7cOnly leather armor can be dyed."), Game.chat("/dye chestplate #3B593D"));
        String badHex = "'%s' is not a valid hex colour. Expected 6 hex digits, for example #3B593D or 3B593D.";
        assertEquals(asList("\u00a7c" + String.format(badHex, "#3B593")), Game.chat("/dye helmet #3B593"));
        assertEquals(asList("\u00a7c" + String.format(badHex, "GGGGGG")), Game.chat("/dye helmet GGGGGG"));
        assertEquals(asList("\u00a7c" + String.format(badHex, "-12345")), Game.chat("/dye helmet -12345"));
        assertEquals(asList("\u00a7cUsage: /dye <slot> <hexcode> | /dye <slot> clear",
                "\u00a7aSlots: hand, helmet, chestplate, leggings, boots"), Game.chat("/dye helmet"));
        // None of the refused commands changed the helmet.
        assertEquals(0xA06540, ((ItemArmor) helmet.func_77973_b()).func_82814_b(helmet));
    }
}
