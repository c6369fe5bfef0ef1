// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.model;

/** A box from x, y, z to x+dx, y+dy, z+dz; the growth delta is kept as it is. */
public class ModelBox {

    public final float field_78252_a;
    public final float field_78250_b;
    public final float field_78251_c;
    public final float field_78248_d;
    public final float field_78249_e;
    public final float field_78246_f;
    public final float delta;

    public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
                    int dx, int dy, int dz, float delta) {
        field_78252_a = x;
        field_78250_b = y;
        field_78251_c = z;
        field_78248_d = x + dx;
        field_78249_e = y + dy;
        field_78246_f = z + dz;
        // Only this stub keeps delta; Minecraft's box grows its vertices by it instead.
        this.delta = delta;
    }
}
