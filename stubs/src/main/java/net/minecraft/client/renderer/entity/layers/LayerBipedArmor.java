// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;

/** The vanilla armor layer, with its leggings and armor models; it draws nothing here. */
public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {

    protected ModelBase modelLeggings = new ModelBiped(0.5f);
    protected ModelBase modelArmor = new ModelBiped(1.0f);

    /**
     * Ignores the renderer, which the game's layer keeps.
     */
    public LayerBipedArmor(RendererLivingEntity<?> renderer) {
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
