// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client.event;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.util.IRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted once the models are baked: a mod may replace them in the registry. */
public class ModelBakeEvent extends Event {

    public final IRegistry<ModelResourceLocation, IBakedModel> modelRegistry;

    public ModelBakeEvent(IRegistry<ModelResourceLocation, IBakedModel> modelRegistry) {
        this.modelRegistry = modelRegistry;
    }
}
