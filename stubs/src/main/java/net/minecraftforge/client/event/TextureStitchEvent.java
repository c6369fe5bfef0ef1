// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TextureStitchEvent extends Event {

    public final TextureMap map;

    public TextureStitchEvent(TextureMap map) {
        this.map = map;
    }

    /** Before the atlas is stitched: the time to register sprites. */
    public static class Pre extends TextureStitchEvent {
        public Pre(TextureMap map) {
            super(map);
        }
    }
}
