// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

/** A model's location: "domain:path#variant". */
public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
