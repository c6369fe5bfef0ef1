// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client.model;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.item.ItemStack;

/** An item model that gives the model to draw for each stack. */
public interface ISmartItemModel extends IBakedModel {

    IBakedModel handleItemState(ItemStack stack);
}
