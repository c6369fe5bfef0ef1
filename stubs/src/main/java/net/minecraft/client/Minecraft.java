// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** The game client: its player, its screen, its resources and textures. */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /** thePlayer */
    public EntityPlayerSP field_71439_g;
    /** currentScreen */
    public GuiScreen field_71462_r;

    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMapBlocks = new TextureMap();

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** getResourceManager: reads assets/&lt;domain&gt;/&lt;path&gt; from the classpath. */
    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** getTextureMapBlocks: the item sprites are stitched into it. */
    public TextureMap func_147117_R() {
        return textureMapBlocks;
    }

    /** getNetHandler: the player's connection, null without a player. */
    public NetHandlerPlayClient func_147114_u() {
        return field_71439_g == null ? null : field_71439_g.field_71174_a;
    }

    /** displayGuiScreen; null closes the screen. */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    /** runTick */
    public void func_71407_l() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** refreshResources: every reload listener reloads. */
    public void func_110436_a() {
        resourceManager.reload();
    }
}
