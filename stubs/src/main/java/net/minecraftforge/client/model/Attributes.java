// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class Attributes {

    /** The vertex format of the game's baked quads. */
    public static final VertexFormat DEFAULT_BAKED_FORMAT = new VertexFormat();
}
