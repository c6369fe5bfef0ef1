/*
 * Prepares trimmed item rendering at two points in resource loading. Before the texture atlas is
 * stitched, it requests one trim sprite for every pair of armor slot and material. After models
 * are baked, it walks the item registry and replaces each armor item's inventory model with a
 * TrimmedItemModel that wraps the original. The slot name it passes in later picks the same sprite
 * names requested here.
 */
package lorlanor.legacyarmortrims.client.model;

import lorlanor.legacyarmortrims.Reference;
import lorlanor.legacyarmortrims.trim.TrimMaterial;

import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TrimModelHandler {

    private static final Logger LOGGER = LogManager.getLogger(Reference.MODID);

    /**
     * Indexed by each armor's field_77881_a, so the order must stay helmet, chestplate, leggings,
     * boots. Values outside 0..3 are skipped in onModelBake.
     */
    private static final String[] SLOT_NAMES = {"helmet", "chestplate", "leggings", "boots"};

    @SubscribeEvent
    public void onTextureStitch(TextureStitchEvent.Pre event) {
        for (int slot = 0; slot < SLOT_NAMES.length; slot++) {
            for (TrimMaterial material : TrimMaterial.values()) {
                // Registers 4 × TrimMaterial.values().length sprites. For example, slot 0 and a
                // material named m give legacyarmortrims:items/trims/helmet_trim_m.
                event.map.func_174942_a(new ResourceLocation(Reference.MODID,
                        Reference.ITEM_TRIM_FOLDER + SLOT_NAMES[slot] + "_trim_" + material.getName()));
            }
        }
    }

    @SubscribeEvent
    public void onModelBake(ModelBakeEvent event) {
        int wrapped = 0;

        for (Object entry : Item.field_150901_e) {
            if (!(entry instanceof ItemArmor)) {
                continue;
            }

            ItemArmor armor = (ItemArmor) entry;
            if (armor.field_77881_a < 0 || armor.field_77881_a >= SLOT_NAMES.length) {
                continue;
            }

            // The registry key is needed as a ResourceLocation to form the "inventory" model
            // variant. Any other key type skips the item.
            Object resourceKey = Item.field_150901_e.func_177774_c(armor);
            if (!(resourceKey instanceof ResourceLocation)) {
                continue;
            }

            ModelResourceLocation inventoryModel = new ModelResourceLocation(resourceKey.toString(), "inventory");
            // Armor without a baked inventory model under that key is left unwrapped.
            Object baked = event.modelRegistry.func_82594_a(inventoryModel);
            if (!(baked instanceof IBakedModel)) {
                continue;
            }

            // The existing entry is replaced, so each bake wraps the freshly baked model once. The
            // count is only reported in the debug log.
            event.modelRegistry.func_82595_a(inventoryModel,
                    new TrimmedItemModel((IBakedModel) baked, armor, SLOT_NAMES[armor.field_77881_a]));
            wrapped++;
        }

        LOGGER.debug("Wrapped {} armor item models for trims.", wrapped);
    }
}
