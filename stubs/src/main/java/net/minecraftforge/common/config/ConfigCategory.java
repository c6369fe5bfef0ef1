// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.common.config;

import java.util.TreeMap;

/** A named block of a config file: its properties by name. */
public class ConfigCategory extends TreeMap<String, Property> {

    private final String name;

    public ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
