package lorlanor.legacyarmortrims;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lorlanor.legacyarmortrims.config.TrimConfig;
import lorlanor.legacyarmortrims.example.ExampleClient;
import lorlanor.legacyarmortrims.trim.TrimData;
import lorlanor.legacyarmortrims.trim.TrimMaterial;
import lorlanor.legacyarmortrims.trim.TrimPattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The game as the example client sets it up, the mod loaded on a fresh config: once a test JVM. */
public final class Game {

    /**
     * A new folder each run, so a config left by an earlier run can't take the place of the
     * defaults the tests expect.
     */
    public static final File DIR = new File("target/test-game-" + System.nanoTime());
    private static Minecraft mc;

    private Game() {
    }

    /**
     * Synchronized so the client starts only once. A failed start rethrows unchecked and leaves mc
     * null, so the next call tries again.
     */
    public static synchronized Minecraft start() {
        if (mc == null) {
            try {
                mc = ExampleClient.start(DIR);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return mc;
    }

    public static EntityPlayerSP player() {
        return start().field_71439_g;
    }

    /** Types a line into the chat and runs a tick; the chat messages it got. */
    public static List<String> chat(String line) {
        EntityPlayerSP player = player();
        // Cleared first, so the result holds only what this line and its tick produced.
        player.chat.clear();
        ClientCommandHandler.instance.func_71556_a(player, line);
        // The tick runs before the chat is read, so messages produced during it are included.
        start().func_71407_l();
        List<String> lines = new ArrayList<String>();
        for (IChatComponent message : player.chat) lines.add(message.func_150260_c());
        return lines;
    }

    /** A new stack of the item in an armor slot, 0 boots .. 3 helmet; trimmed when a pattern is given. */
    public static ItemStack wear(int slot, String item, String pattern, String material) {
        EntityPlayerSP player = player();
        ItemStack stack = new ItemStack(Item.func_111206_d(item));
        // material is read only when a pattern is given; a null pattern leaves the stack with no
        // tag at all.
        if (pattern != null) TrimData.write(stack, TrimPattern.byName(pattern), TrimMaterial.byName(material));
        // The returned stack is the one worn, so later changes to it show on the player.
        player.field_71071_by.field_70460_b[slot] = stack;
        return stack;
    }

    /** Sets a property of the mod's config as the config screen does, and tells the mod. */
    public static void configure(String key, String value) {
        start();
        TrimConfig.getConfiguration().getCategory(TrimConfig.CATEGORY_GENERAL).get(key).set(value);
        // The event names the mod's id; without it the new value only sits in the Configuration.
        FMLCommonHandler.instance().bus().post(
                new ConfigChangedEvent.OnConfigChangedEvent(Reference.MODID, null, false, false));
    }

    /** The top-left pixel of a cell of the test's trim atlas; the rest of each cell is clear. */
    public static int atlasCell(int column, int row) {
        // Red steps 10 per column and green 7 per row, so each cell differs: column 8, row 4 is
        // 0xFF000000 | 85 << 16 | 31 << 8 | 0x40 = 0xFF551F40.
        return 0xFF000000 | (column * 10 + 5) << 16 | (row * 7 + 3) << 8 | 0x40;
    }
}
