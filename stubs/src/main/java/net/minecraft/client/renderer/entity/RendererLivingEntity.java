// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

/** Renders a living entity: its model, then each of its layers. */
public abstract class RendererLivingEntity<T extends EntityLivingBase> {

    protected ModelBase mainModel;
    /** layerRenderers */
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RendererLivingEntity(ModelBase mainModel) {
        this.mainModel = mainModel;
    }

    /** getMainModel */
    public ModelBase func_177087_b() {
        return mainModel;
    }

    /** addLayer */
    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    /** doRender: Pre, the layers, Post. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(entity, this, x, y, z))) return;
        for (LayerRenderer<T> layer : field_177097_h) {
            layer.func_177141_a(entity, 0, 0, partialTicks, entity.field_70173_aa + partialTicks, 0, 0, 0.0625f);
        }
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post(entity, this, x, y, z));
    }
}
