/*
 * Exercises /trim through the chat and the client command handler: the NBT it writes, the packet
 * it sends, each refusal message and tab completion. After a change, the command's last packet
 * must be a C10PacketCreativeInventoryAction for the changed slot, carrying that same stack
 * instance, which is what assertSent checks.
 */
package lorlanor.legacyarmortrims.command;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.List;

import lorlanor.legacyarmortrims.Game;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C10PacketCreativeInventoryAction;
import net.minecraftforge.client.ClientCommandHandler;

import org.junit.Test;

public class CommandTrimTest {

    private static final String USAGE = "\u00a7cUsage: /trim <slot> <pattern> <material> | /trim <slot> clear";

    @Test
    public void trimWritesTheTagAndSendsTheSlotThenClearRemovesIt() {
        ItemStack helmet = Game.wear(3, "leather_helmet", null, null);
        assertEquals(asList("\u00a7aApplied a gold sentry trim to your helmet."), Game.chat("/trim helmet sentry gold"));
        // The tag is a Trim compound with pattern and material stored as namespaced ids, such as
        // minecraft:sentry.
        NBTTagCompound trim = helmet.func_77978_p().func_74775_l("Trim");
        assertEquals("minecraft:sentry", trim.func_74779_i("pattern"));
        assertEquals("minecraft:gold", trim.func_74779_i("material"));
        // The helmet in armor index 3 goes out as slot 5.
        assertSent(5, helmet);

        // Slot names match regardless of case. Clear drops the Trim key, while the stack keeps a
        // tag.
        assertEquals(asList("\u00a7aCleared the trim on your helmet."), Game.chat("/trim HELMET clear"));
        assertFalse(helmet.func_77978_p().func_74764_b("Trim"));
    }

    @Test
    public void theHeldItemIsSentAsItsHotbarSlot() {
        EntityPlayerSP player = Game.player();
        ItemStack held = new ItemStack(Item.func_111206_d("iron_helmet"));
        player.field_71071_by.field_70462_a[2] = held;
        player.field_71071_by.field_70461_c = 2;
        Game.chat("/trim hand vex iron");
        // The held item goes out as slot 38, which is 36 plus the hotbar index 2.
        assertSent(38, held);
    }

    private static void assertSent(int slot, ItemStack stack) {
        List<Packet> sent = Game.player().field_71174_a.sent;
        C10PacketCreativeInventoryAction packet = (C10PacketCreativeInventoryAction) sent.get(sent.size() - 1);
        assertEquals(slot, packet.slotId);
        assertSame(stack, packet.stack);
    }

    @Test
    public void refusalsLeaveTheArmorUntrimmed() {
        ItemStack helmet = Game.wear(3, "leather_helmet", null, null);
        // Empties the chestplate slot and puts a stick in the selected hotbar slot, so neither
        // chestplate nor hand holds armor.
        Game.player().field_71071_by.field_70460_b[2] = null;
        Game.player().field_71071_by.field_70462_a[0] = new ItemStack(Item.func_111206_d("stick"));
        Game.player().field_71071_by.field_70461_c = 0;
        String patterns = "\u00a7aPatterns: sentry, vex, wild, coast, dune, wayfinder, raiser, shaper, host, ward, silence, tide, snout, rib, eye, spire, flow, bolt";

        assertEquals(asList(USAGE, "\u00a7aSlots: hand, helmet, chestplate, leggings, boots"), Game.chat("/trim helmet"));
        assertEquals(asList("\u00a7cUnknown slot 'head'. Valid slots: hand, helmet, chestplate, leggings, boots"),
                Game.chat("/trim head sentry gold"));
        assertEquals(asList("\u00a7cThere is no armor piece in your chestplate slot."), Game.chat("/trim chestplate sentry gold"));
        assertEquals(asList("\u00a7cThere is no armor piece in your hand slot."), Game.chat("/trim hand sentry gold"));
        // A missing material gives usage plus the 18 pattern names; an unknown pattern gives its
        // error plus the same list.
        assertEquals(asList(USAGE, patterns), Game.chat("/trim helmet sentry"));
        assertEquals(asList("\u00a7cUnknown pattern 'spiral'.", patterns), Game.chat("/trim helmet spiral gold"));
        // gold_darker names a sprite but is refused as a material, and the reply lists the 11
        // materials.
        assertEquals(asList("\u00a7cUnknown material 'gold_darker'.", "\u00a7aMaterials: quartz, iron, netherite, "
                + "redstone, copper, gold, emerald, diamond, lapis, amethyst, resin"), Game.chat("/trim helmet sentry gold_darker"));
        // None of these refusals gave the helmet any tag.
        assertFalse(helmet.func_77942_o());

        // With field_75098_d cleared, the command replies that it only works in creative mode. The
        // finally sets the field back, because the player is shared by every test in the JVM.
        Game.player().field_71075_bZ.field_75098_d = false;
        try {
            assertEquals(asList("\u00a7c/trim only works in creative mode."), Game.chat("/trim helmet sentry gold"));
            assertFalse(helmet.func_77942_o());
        } finally {
            Game.player().field_71075_bZ.field_75098_d = true;
        }
    }

    @Test
    public void tabCompletesEachArgument() {
        // Completion filters by prefix. After a slot, c offers clear and coast; after a pattern,
        // go offers gold; /dye with an empty argument after a slot offers clear alone.
        assertEquals(asList("helmet"), complete("/trim he"));
        assertEquals(asList("clear", "coast"), complete("/trim helmet c"));
        assertEquals(asList("gold"), complete("/trim helmet sentry go"));
        assertEquals(asList("clear"), complete("/dye boots "));
    }

    private static List<String> complete(String line) {
        return ClientCommandHandler.instance.func_180524_a(Game.player(), line, null);
    }
}
