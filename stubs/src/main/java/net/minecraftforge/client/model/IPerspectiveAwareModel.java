// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.client.model;

import javax.vecmath.Matrix4f;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

import org.apache.commons.lang3.tuple.Pair;

/** A model that gives the model and the transform to draw for each camera. */
public interface IPerspectiveAwareModel extends IFlexibleBakedModel {

    Pair<? extends IFlexibleBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType);
}
