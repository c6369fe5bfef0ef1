/*
 * Client-only mod entry point that sets up the trim features in two phases. In pre-initialization
 * it loads the configuration from the suggested file, then registers the config and GUI-opener
 * handlers on the FML bus and the model, armor-layer and tooltip handlers on the Forge bus. In
 * initialization it hands three client commands to ClientCommandHandler and attaches the armor
 * texture reloader to the resource manager.
 */
package lorlanor.legacyarmortrims;

import lorlanor.legacyarmortrims.client.TrimTooltipHandler;
import lorlanor.legacyarmortrims.client.model.TrimModelHandler;
import lorlanor.legacyarmortrims.client.render.ArmorLayerInstaller;
import lorlanor.legacyarmortrims.client.texture.TrimArmorTextures;
import lorlanor.legacyarmortrims.command.CommandArmorTrimsConfig;
import lorlanor.legacyarmortrims.command.CommandDye;
import lorlanor.legacyarmortrims.command.CommandTrim;
import lorlanor.legacyarmortrims.config.GuiOpener;
import lorlanor.legacyarmortrims.config.TrimConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The version range "[1.8,1.9)" accepts 1.8 and its patch releases but excludes 1.9.
 */
@Mod(
        modid = Reference.MODID,
        name = Reference.NAME,
        version = Reference.VERSION,
        clientSideOnly = true,
        guiFactory = Reference.GUI_FACTORY,
        acceptedMinecraftVersions = "[1.8,1.9)"
)
public class ArmorTrimsMod {

    @Mod.Instance(Reference.MODID)
    public static ArmorTrimsMod instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The configuration is loaded from disk before any handler below is registered.
        TrimConfig.init(event.getSuggestedConfigurationFile());
        FMLCommonHandler.instance().bus().register(new TrimConfig());
        FMLCommonHandler.instance().bus().register(new GuiOpener());
        MinecraftForge.EVENT_BUS.register(new TrimModelHandler());
        MinecraftForge.EVENT_BUS.register(new ArmorLayerInstaller());
        MinecraftForge.EVENT_BUS.register(new TrimTooltipHandler());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The trim, dye and config commands are registered only on the client command handler, in
        // line with clientSideOnly above.
        ClientCommandHandler.instance.func_71560_a(new CommandTrim());
        ClientCommandHandler.instance.func_71560_a(new CommandDye());
        ClientCommandHandler.instance.func_71560_a(new CommandArmorTrimsConfig());
        // The manager is held as Object and checked with instanceof. If it is not reloadable, the
        // texture listener is simply not attached and no cast can fail.
        Object resourceManager = Minecraft.func_71410_x().func_110442_L();
        if (resourceManager instanceof IReloadableResourceManager) {
            ((IReloadableResourceManager) resourceManager).func_110542_a(TrimArmorTextures.INSTANCE);
        }
    }
}
