// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.renderer.block.model;

/** How an item is held or shown; nothing is transformed here. */
public class ItemCameraTransforms {

    /** DEFAULT */
    public static final ItemCameraTransforms field_178357_a = new ItemCameraTransforms();

    public enum TransformType { NONE, THIRD_PERSON, FIRST_PERSON, HEAD, GUI, GROUND, FIXED }

    /** applyTransform */
    public void func_181689_a(TransformType type) {
    }
}
