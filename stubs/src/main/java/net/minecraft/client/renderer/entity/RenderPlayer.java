// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.player.EntityPlayer;

/** The player's renderer, with the vanilla armor layer. */
public class RenderPlayer extends RendererLivingEntity<EntityPlayer> {

    public RenderPlayer() {
        super(new ModelBiped(0.0f));
        func_177094_a(new LayerBipedArmor(this));
    }
}
