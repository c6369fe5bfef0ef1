// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

/** The game's plain baked model: its quads, by face and general. */
public class SimpleBakedModel implements IBakedModel {

    private final List<BakedQuad> generalQuads;
    private final List<List<BakedQuad>> faceQuads;
    private final boolean ambientOcclusion;
    private final boolean gui3d;
    private final TextureAtlasSprite particle;
    private final ItemCameraTransforms cameraTransforms;

    public SimpleBakedModel(List<BakedQuad> generalQuads, List<List<BakedQuad>> faceQuads, boolean ambientOcclusion,
                            boolean gui3d, TextureAtlasSprite particle, ItemCameraTransforms cameraTransforms) {
        this.generalQuads = generalQuads;
        this.faceQuads = faceQuads;
        this.ambientOcclusion = ambientOcclusion;
        this.gui3d = gui3d;
        this.particle = particle;
        this.cameraTransforms = cameraTransforms;
    }

    @Override
    public List<BakedQuad> func_177551_a(EnumFacing facing) {
        return faceQuads.get(facing.ordinal());
    }

    @Override
    public List<BakedQuad> func_177550_a() {
        return generalQuads;
    }

    @Override
    public boolean func_177555_b() {
        return ambientOcclusion;
    }

    @Override
    public boolean func_177556_c() {
        return gui3d;
    }

    @Override
    public boolean func_177553_d() {
        return false;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return particle;
    }

    @Override
    public ItemCameraTransforms func_177552_f() {
        return cameraTransforms;
    }
}
