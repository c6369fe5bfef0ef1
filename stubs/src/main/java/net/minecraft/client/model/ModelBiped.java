// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.model;

/** A biped: one box a part, grown by the size given. */
public class ModelBiped extends ModelBase {

    /** head, headwear, body, right arm, left arm, right leg, left leg */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;

    public ModelBiped(float size) {
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, size);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, size + 0.5f);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, size);
        field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, size);
        field_178724_i = part(40, 16, -1, -2, -2, 4, 12, 4, size);
        field_178724_i.mirror = true;
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, size);
        field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, size);
        field_178722_k.mirror = true;
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float size) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, dx, dy, dz, size);
        return part;
    }
}
