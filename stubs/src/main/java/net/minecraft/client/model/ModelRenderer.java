// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A part of a model: its boxes. */
public class ModelRenderer {

    /** cubeList */
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    /** showModel */
    public boolean field_78806_j = true;
    public boolean mirror;
    private int textureOffsetX;
    private int textureOffsetY;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        func_78784_a(textureOffsetX, textureOffsetY);
    }

    /** setTextureOffset */
    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    /** addBox, grown by delta on every side */
    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, dx, dy, dz, delta));
    }
}
