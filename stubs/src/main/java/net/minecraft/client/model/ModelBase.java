// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** A model of boxes; nothing is drawn here. */
public abstract class ModelBase {

    /** render */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
    }

    /** setLivingAnimations */
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    /** setModelAttributes */
    public void func_178686_a(ModelBase model) {
    }
}
