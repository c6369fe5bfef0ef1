// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

    private final File configFile;

    public FMLPreInitializationEvent(File configDirectory, String modId) {
        this.configFile = new File(configDirectory, modId + ".cfg");
    }

    /** config/&lt;modid&gt;.cfg */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
