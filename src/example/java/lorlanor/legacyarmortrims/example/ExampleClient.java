/*
 * Runs the mod's jobs end to end from the console. start builds the client singleton, a player
 * with four worn pieces and one held item, loads the mod the way Forge does, and fills MODELS
 * through texture stitching and model baking. main then sends each input line through the client
 * command handler, prints the chat it produced, runs one tick and shows any newly opened screen.
 * drawFrame runs once input ends: it prints tooltips and icon sprites, renders the player and
 * writes each worn piece's armor texture as a PNG. start must run first, since both later steps
 * read the player and MODELS it sets up.
 */
package lorlanor.legacyarmortrims.example;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import lorlanor.legacyarmortrims.ArmorTrimsMod;
import lorlanor.legacyarmortrims.compat.ArmorCompat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.RegistrySimple;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ISmartItemModel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigEntry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Plays the game's part, on the stand-in of Minecraft and Forge, so that every job of the mod runs
 * here: a client with a player in creative mode, the mod loaded as Forge loads it, each line of
 * standard input typed into the chat, and one frame drawn when the input ends.
 */
public final class ExampleClient {

    /** The armor slots, 0 boots .. 3 helmet. */
    private static final String[] SLOTS = {"boots", "leggings", "chestplate", "helmet"};

    /** The item models, as the game's first resource load baked them and the mod replaced them. */
    public static final RegistrySimple<ModelResourceLocation, IBakedModel> MODELS =
            new RegistrySimple<ModelResourceLocation, IBakedModel>();

    /**
     * Never instantiated; every member is static.
     */
    private ExampleClient() {
    }

    public static void main(String[] args) throws Exception {
        // With no argument the game directory is "run"; the config and frame folders are made
        // under it.
        File gameDir = new File(args.length > 0 ? args[0] : "run");
        Minecraft mc = start(gameDir);
        EntityPlayerSP player = mc.field_71439_g;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Blank lines are neither echoed nor handed to the command handler.
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line);
            // The screen open before the line is kept so that only a screen this line opened gets
            // printed.
            GuiScreen before = mc.field_71462_r;
            // A result of 0 from the handler means the line was not taken as a client command.
            if (ClientCommandHandler.instance.func_71556_a(player, line) == 0) {
                System.out.println("(not a client command: the chat line goes to the server)");
            }
            for (IChatComponent message : player.chat) System.out.println("[chat] " + message.func_150260_c());
            // Cleared after printing so each message appears once, under the line that caused it.
            player.chat.clear();
            // The tick posts ClientTickEvent START then END on the FML bus, so tick handlers run
            // before the screen is compared.
            mc.func_71407_l();
            // Nothing is printed when the screen was closed or is still the same one.
            if (mc.field_71462_r != null && mc.field_71462_r != before) printScreen(mc.field_71462_r);
        }
        // Reached only at end of input, so exactly one frame is drawn per run.
        drawFrame(mc, new File(gameDir, "frame"));
    }

    /**
     * Sets up the game: the items, a creative player wearing a leather helmet, an iron chestplate,
     * golden leggings and diamond boots and holding a chainmail helmet; loads the mod with its
     * config in {@code gameDir/config}; then the first resource load.
     */
    public static Minecraft start(File gameDir) throws Exception {
        Item.func_150900_l();
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = new EntityPlayerSP(new NetHandlerPlayClient());
        player.field_71075_bZ.field_75098_d = true;
        // Index i matches SLOTS[i], so index 0 gets diamond boots and index 3 the leather helmet.
        String[] worn = {"diamond_boots", "golden_leggings", "iron_chestplate", "leather_helmet"};
        for (int i = 0; i < worn.length; i++) {
            player.field_71071_by.field_70460_b[i] = new ItemStack(Item.func_111206_d(worn[i]));
        }
        // Slot 0 of the main inventory is what drawFrame describes as "hand".
        player.field_71071_by.field_70462_a[0] = new ItemStack(Item.func_111206_d("chainmail_helmet"));
        mc.field_71439_g = player;

        // Loading the mod before stitching and baking lets handlers it registers in pre-init or
        // init receive the two events posted below.
        loadMod(ArmorTrimsMod.class, new File(gameDir, "config"));

        TextureMap map = mc.func_147117_R();
        // Pre is posted before the item sprites are registered, so sprites a handler registers
        // here get the lowest atlas cells (index = sprites already present + 1).
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(map));
        bakeItemModels(map);
        // The event carries MODELS itself, so any model a handler replaces is what describe later
        // looks up.
        MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(MODELS));
        return mc;
    }

    /** As Forge does: constructs the @Mod class, sets its @Mod.Instance field, calls its @Mod.EventHandler methods. */
    private static void loadMod(Class<?> modClass, File configDir) throws Exception {
        // Needs an accessible no-argument constructor.
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            // The field is set with a null target, so it must be static.
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        String modId = modClass.getAnnotation(Mod.class).modid();
        // Pre-init, which carries the config directory and mod id, is handled fully before init.
        for (Object event : new Object[]{new FMLPreInitializationEvent(configDir, modId), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                // getMethods lists only public methods; each annotated one is called only for the
                // event its first parameter type accepts.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** A plain generated model for each item: one quad a texture layer, its tint index the layer. */
    private static void bakeItemModels(TextureMap map) {
        List<List<BakedQuad>> noFaces = new ArrayList<List<BakedQuad>>();
        // One empty list per facing: every quad goes in the general list, none is face-culled.
        for (int i = 0; i < EnumFacing.values().length; i++) noFaces.add(Collections.<BakedQuad>emptyList());
        for (Item item : Item.field_150901_e) {
            String name = Item.field_150901_e.func_177774_c(item).toString();
            List<String> layers = new ArrayList<String>();
            layers.add(name);
            // Leather armor gets a second layer, e.g. "minecraft:leather_helmet" also gets
            // "minecraft:leather_helmet_overlay", whose quad has tint index 1.
            if (item instanceof ItemArmor && ((ItemArmor) item).func_82812_d() == ItemArmor.ArmorMaterial.LEATHER) {
                layers.add(name + "_overlay");
            }
            List<BakedQuad> quads = new ArrayList<BakedQuad>();
            for (int layer = 0; layer < layers.size(); layer++) {
                ResourceLocation texture = new ResourceLocation(layers.get(layer));
                // The sprite is registered as domain:items/path, e.g.
                // minecraft:items/leather_helmet; the first registration creates its atlas cell.
                quads.add(quad(map.func_174942_a(new ResourceLocation(texture.getResourceDomain(), "items/" + texture.getResourcePath())), layer));
            }
            MODELS.func_82595_a(new ModelResourceLocation(name, "inventory"), new SimpleBakedModel(quads, noFaces,
                    false, false, map.func_110572_b(name), ItemCameraTransforms.field_178357_a));
        }
    }

    /** A square facing south over the whole sprite: x, y, z, colour, u, v, normal a vertex. */
    private static BakedQuad quad(TextureAtlasSprite sprite, int tintIndex) {
        // Seven ints per vertex times four vertices.
        int[] data = new int[28];
        // Corners run top-left, bottom-left, bottom-right, top-right.
        int[][] corners = {{0, 1}, {0, 0}, {1, 0}, {1, 1}};
        for (int vertex = 0; vertex < 4; vertex++) {
            int x = corners[vertex][0];
            int y = corners[vertex][1];
            data[vertex * 7] = Float.floatToRawIntBits(x);
            data[vertex * 7 + 1] = Float.floatToRawIntBits(y);
            data[vertex * 7 + 2] = Float.floatToRawIntBits(0.5f);
            // -1 has every bit set, an opaque white ARGB colour.
            data[vertex * 7 + 3] = -1;
            // x 0 takes func_94209_e and y 0 takes func_94210_h, the bounds spriteUnder treats as
            // lowest u and highest v; the seventh int, the normal, stays 0.
            data[vertex * 7 + 4] = Float.floatToRawIntBits(x == 0 ? sprite.func_94209_e() : sprite.func_94212_f());
            data[vertex * 7 + 5] = Float.floatToRawIntBits(y == 0 ? sprite.func_94210_h() : sprite.func_94206_g());
        }
        return new BakedQuad(data, tintIndex, EnumFacing.SOUTH);
    }

    private static void printScreen(GuiScreen screen) {
        // Prints on one line: the class name, then for a GuiConfig its title and each entry as
        // name = current value.
        System.out.print("[screen] " + screen.getClass().getName());
        if (screen instanceof GuiConfig) {
            System.out.print(" \"" + ((GuiConfig) screen).title + "\"");
            for (IConfigEntry entry : ((GuiConfig) screen).entryList.listEntries) {
                System.out.print(" | " + entry.getName() + " = " + entry.getCurrentValue());
            }
        }
        System.out.println();
    }

    /**
     * The tooltip and the icon's sprites of each worn piece and of the held item; then the player
     * rendered, and the texture each worn piece was drawn with written to {@code frameDir/<slot>.png}.
     */
    private static void drawFrame(Minecraft mc, File frameDir) throws IOException {
        EntityPlayerSP player = mc.field_71439_g;
        ItemStack[] armor = player.field_71071_by.field_70460_b;
        // Goes from helmet down to boots, then the held item.
        for (int i = armor.length - 1; i >= 0; i--) describe(mc, SLOTS[i], armor[i]);
        describe(mc, "hand", player.field_71071_by.func_70448_g());

        // Cleared so the list holds only the textures bound by the render below.
        mc.func_110434_K().bound.clear();
        new RenderPlayer().func_76986_a(player, 0, 0, 0, 0, 1);
        List<ResourceLocation> drawn = new ArrayList<ResourceLocation>();
        for (ResourceLocation texture : mc.func_110434_K().bound) {
            // Glint passes are dropped so the remaining entries line up with the armor passes
            // counted below.
            if (!texture.getResourcePath().contains("glint")) drawn.add(texture);
        }
        // The armor layer draws helmet to boots; a piece with a dyed underlay is drawn twice, its
        // trim on the second pass.
        int next = 0;
        frameDir.mkdirs();
        for (int i = armor.length - 1; i >= 0; i--) {
            // An empty slot or a non-armor item consumes no entry of drawn.
            if (armor[i] == null || !(armor[i].func_77973_b() instanceof ItemArmor)) continue;
            // If the helmet has an overlay and the other three do not, the helmet takes drawn[1]
            // and the chestplate, leggings and boots take drawn[2], drawn[3] and drawn[4].
            next += ArmorCompat.hasOverlay((ItemArmor) armor[i].func_77973_b(), armor[i]) ? 2 : 1;
            ResourceLocation texture = drawn.get(next - 1);
            File file = new File(frameDir, SLOTS[i] + ".png");
            ImageIO.write(image(mc, texture), "png", file);
            System.out.println("[frame] " + SLOTS[i] + " drawn with " + texture + " -> " + file.getPath());
        }
    }

    private static void describe(Minecraft mc, String slot, ItemStack stack) {
        // An empty slot prints nothing.
        if (stack == null) return;
        System.out.println("[tooltip] " + slot + ":");
        for (String line : stack.func_82840_a(mc.field_71439_g, false)) System.out.println("    " + line);
        String name = Item.field_150901_e.func_177774_c(stack.func_77973_b()).toString();
        IBakedModel model = MODELS.func_82594_a(new ModelResourceLocation(name, "inventory"));
        // A smart model picks the model for this particular stack, so the sprites printed can
        // differ between stacks of one item.
        if (model instanceof ISmartItemModel) model = ((ISmartItemModel) model).handleItemState(stack);
        List<String> sprites = new ArrayList<String>();
        // Sprites are listed in quad order, which for the baked models is layer order.
        for (BakedQuad quad : model.func_177550_a()) sprites.add(spriteUnder(mc.func_147117_R(), quad));
        System.out.println("[icon] " + slot + " drawn with sprites " + sprites);
    }

    /** The sprite under the middle of the quad. */
    private static String spriteUnder(TextureMap map, BakedQuad quad) {
        int[] data = quad.func_178209_a();
        float u = 0;
        float v = 0;
        for (int vertex = 0; vertex < 4; vertex++) {
            // Each quarter summed gives the mean of the four corners, the quad's centre; a quad on
            // cell 1 spans u 1/64..2/64, so its centre u is 1.5/64.
            u += Float.intBitsToFloat(data[vertex * 7 + 4]) / 4;
            v += Float.intBitsToFloat(data[vertex * 7 + 5]) / 4;
        }
        for (TextureAtlasSprite sprite : map.sprites.values()) {
            // The bounds are strict and cells do not overlap, so a centre inside a cell matches
            // only that cell's sprite.
            if (u > sprite.func_94209_e() && u < sprite.func_94212_f() && v > sprite.func_94206_g() && v < sprite.func_94210_h()) {
                return sprite.func_94215_i();
            }
        }
        // The missing sprite in cell 0 is not in the sprites map, so a quad on it falls through to
        // here.
        return "missingno";
    }

    private static BufferedImage image(Minecraft mc, ResourceLocation location) throws IOException {
        ITextureObject texture = mc.func_110434_K().func_110581_b(location);
        // Any texture that is not a DynamicTexture, including one never loaded (null), is read
        // from assets/domain/path through the resource manager.
        if (!(texture instanceof DynamicTexture)) {
            return TextureUtil.func_177053_a(mc.func_110442_L().func_110536_a(location).func_110527_b());
        }
        DynamicTexture dynamic = (DynamicTexture) texture;
        BufferedImage image = new BufferedImage(dynamic.width, dynamic.height, BufferedImage.TYPE_INT_ARGB);
        // The whole ARGB array is copied with a scan width equal to the image width, one row after
        // another.
        image.setRGB(0, 0, dynamic.width, dynamic.height, dynamic.func_110565_c(), 0, dynamic.width);
        return image;
    }
}
