/*
 * Draws the entity's helmet, chestplate, leggings and boots with trim textures, in that order. For
 * each slot it reads the armor stack and picks a model: the leggings one at expansion 0.5, the
 * general one at 1.0, or one that ArmorCompat substitutes. It feeds the owner's main model and the
 * animation values into that model, shows only the parts for the slot, and binds the texture from
 * TrimArmorTextures. It then draws an optional dyed pass, an untinted pass and, when the stack
 * qualifies, two glint passes. Each instance keeps its generation and model class so
 * ArmorLayerInstaller can tell when to rebuild it.
 */
package lorlanor.legacyarmortrims.client.render;

import lorlanor.legacyarmortrims.client.texture.TrimArmorTextures;
import lorlanor.legacyarmortrims.compat.ArmorCompat;
import lorlanor.legacyarmortrims.config.TrimConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TrimArmorLayer implements LayerRenderer<EntityLivingBase> {
    private static final ResourceLocation GLINT =
            new ResourceLocation("textures/misc/enchanted_item_glint.png");

    /**
     * Slot numbers run from 1 to 4, and renderPiece reads equipment index slot - 1, so the helmet
     * is index 3.
     */
    private static final int SLOT_HELMET = 4;
    private static final int SLOT_CHESTPLATE = 3;
    private static final int SLOT_LEGGINGS = 2;
    private static final int SLOT_BOOTS = 1;

    /**
     * The renderer whose main model is handed to the armor model before each piece is drawn.
     */
    private final RendererLivingEntity<?> owner;
    private final int generation;
    private final Class<?> armorModelClass;
    private final ModelBiped modelLeggings;
    private final ModelBiped modelArmor;

    public TrimArmorLayer(RendererLivingEntity<?> renderer, Class<?> armorModelClass, int generation) {
        this.owner = renderer;
        this.generation = generation;
        this.armorModelClass = armorModelClass;
        // LegZFightFix is applied with the same base expansion each model was created with.
        this.modelLeggings = ArmorModels.create(armorModelClass, 0.5f);
        this.modelArmor = ArmorModels.create(armorModelClass, 1.0f);
        LegZFightFix.apply(modelLeggings, 0.5f);
        LegZFightFix.apply(modelArmor, 1.0f);
    }

    public int getGeneration() {
        return generation;
    }

    public Class<?> getArmorModelClass() {
        return armorModelClass;
    }

    public boolean func_177142_b() {
        return false;
    }

    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        GlStateManager.func_179091_B();

        renderPiece(entity, SLOT_HELMET, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        renderPiece(entity, SLOT_CHESTPLATE, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        renderPiece(entity, SLOT_LEGGINGS, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        renderPiece(entity, SLOT_BOOTS, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    private void renderPiece(EntityLivingBase entity, int slot, float limbSwing, float limbSwingAmount,
                             float partialTicks, float ageInTicks, float netHeadYaw,
                             float headPitch, float scale) {
        // An empty slot or an item that is not ItemArmor draws nothing for that slot.
        ItemStack stack = entity.func_82169_q(slot - 1);
        if (stack == null || !(stack.func_77973_b() instanceof ItemArmor)) {
            return;
        }
        ItemArmor armor = (ItemArmor) stack.func_77973_b();

        boolean leggings = slot == SLOT_LEGGINGS;
        // The entity's own model is returned unless ArmorCompat supplies a different one, so the
        // calls below may act on a model this layer does not own.
        ModelBiped model = ArmorCompat.armorModel(entity, stack, slot, leggings ? modelLeggings : modelArmor);
        model.func_178686_a(owner.func_177087_b());
        model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        // This runs after the owner's model and animation values are applied, and hides every part
        // except those of the current slot.
        setSlotVisible(model, slot);

        Minecraft mc = Minecraft.func_71410_x();
        mc.func_110434_K().func_110577_a(TrimArmorTextures.INSTANCE.get(entity, stack, slot, null));

        // The texture bound above is drawn tinted by the item colour, then the "overlay" texture
        // is bound for the untinted pass below. For example, 0xA06540 gives r = 160/255 ≈ 0.627, g
        // = 101/255 ≈ 0.396 and b = 64/255 ≈ 0.251.
        if (ArmorCompat.hasOverlay(armor, stack)) {
            int color = armor.func_82814_b(stack);
            float r = ((color >> 16) & 0xFF) / 255.0f;
            float g = ((color >> 8) & 0xFF) / 255.0f;
            float b = (color & 0xFF) / 255.0f;
            GlStateManager.func_179131_c(r, g, b, 1.0f);
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            mc.func_110434_K().func_110577_a(TrimArmorTextures.INSTANCE.get(entity, stack, slot, "overlay"));
        }

        // Draws untinted: either the only pass, or the overlay pass over the dyed one.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        if (stack.func_77962_s() && TrimConfig.getGlintStrength() > 0.0f) {
            renderGlint(entity, model, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // Resets the colour so the glint tint does not carry into later draws.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Hides all seven parts, then shows those of one slot; leggings show field_78115_e and both
     * leg parts, and an unknown slot leaves everything hidden.
     */
    private static void setSlotVisible(ModelBiped model, int slot) {
        hideAll(model);
        switch (slot) {
            case SLOT_HELMET:
                model.field_78116_c.field_78806_j = true;
                model.field_178720_f.field_78806_j = true;
                break;
            case SLOT_CHESTPLATE:
                model.field_78115_e.field_78806_j = true;
                model.field_178723_h.field_78806_j = true;
                model.field_178724_i.field_78806_j = true;
                break;
            case SLOT_LEGGINGS:
                model.field_78115_e.field_78806_j = true;
                model.field_178721_j.field_78806_j = true;
                model.field_178722_k.field_78806_j = true;
                break;
            case SLOT_BOOTS:
                model.field_178721_j.field_78806_j = true;
                model.field_178722_k.field_78806_j = true;
                break;
            default:
                break;
        }
    }

    private static void hideAll(ModelBiped model) {
        model.field_78116_c.field_78806_j = false;
        model.field_178720_f.field_78806_j = false;
        model.field_78115_e.field_78806_j = false;
        model.field_178723_h.field_78806_j = false;
        model.field_178724_i.field_78806_j = false;
        model.field_178721_j.field_78806_j = false;
        model.field_178722_k.field_78806_j = false;
    }

    /**
     * Redraws the model twice with the glint texture under the GL_EQUAL depth function, so colour
     * only lands on pixels the armor just drew. Each pass scales the texture by 1/3, rotates it by
     * +30 or -30 degrees and scrolls it by time × (0.001 or 0.004) × 20. At time 100 that is 2.0
     * for the first pass and 8.0 for the second.
     */
    private void renderGlint(EntityLivingBase entity, ModelBiped model, float limbSwing,
                             float limbSwingAmount, float partialTicks, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
        // Adding partialTicks to the entity's tick counter keeps the scroll smooth between ticks.
        float time = entity.field_70173_aa + partialTicks;
        float strength = TrimConfig.getGlintStrength();

        Minecraft.func_71410_x().func_110434_K().func_110577_a(GLINT);
        GlStateManager.func_179147_l();
        GlStateManager.func_179143_c(GL11.GL_EQUAL);
        GlStateManager.func_179132_a(false);

        for (int pass = 0; pass < 2; pass++) {
            GlStateManager.func_179140_f();
            // GL_SRC_COLOR, GL_ONE adds the glint onto the armor. At strength 1 the tint is 0.76,
            // giving colour (0.38, 0.19, 0.608).
            GlStateManager.func_179112_b(GL11.GL_SRC_COLOR, GL11.GL_ONE);
            float tint = 0.76f * strength;
            GlStateManager.func_179131_c(0.5f * tint, 0.25f * tint, 0.8f * tint, 1.0f);

            GlStateManager.func_179128_n(GL11.GL_TEXTURE);
            GlStateManager.func_179096_D();
            GlStateManager.func_179152_a(1.0f / 3.0f, 1.0f / 3.0f, 1.0f / 3.0f);
            GlStateManager.func_179114_b(30.0f - pass * 60.0f, 0.0f, 0.0f, 1.0f);
            GlStateManager.func_179109_b(0.0f, time * (0.001f + pass * 0.003f) * 20.0f, 0.0f);

            GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        // The texture matrix is reset after both passes so later draws do not inherit the glint
        // scroll; the depth function then returns to GL_LEQUAL.
        GlStateManager.func_179128_n(GL11.GL_TEXTURE);
        GlStateManager.func_179096_D();
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);

        GlStateManager.func_179145_e();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179143_c(GL11.GL_LEQUAL);
        GlStateManager.func_179084_k();
    }
}
