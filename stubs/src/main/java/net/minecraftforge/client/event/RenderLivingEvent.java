// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent extends Event {

    public final EntityLivingBase entity;
    public final RendererLivingEntity<?> renderer;
    public final double x;
    public final double y;
    public final double z;

    public RenderLivingEvent(EntityLivingBase entity, RendererLivingEntity<?> renderer, double x, double y, double z) {
        this.entity = entity;
        this.renderer = renderer;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Before the entity is drawn; cancelling it skips the drawing. */
    public static class Pre extends RenderLivingEvent {
        public Pre(EntityLivingBase entity, RendererLivingEntity<?> renderer, double x, double y, double z) {
            super(entity, renderer, x, y, z);
        }
    }

    public static class Post extends RenderLivingEvent {
        public Post(EntityLivingBase entity, RendererLivingEntity<?> renderer, double x, double y, double z) {
            super(entity, renderer, x, y, z);
        }
    }
}
