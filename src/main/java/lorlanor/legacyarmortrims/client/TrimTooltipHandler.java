/*
 * Adds three lines to the tooltip of armor that carries trim data: a gray heading, then the
 * pattern name and the material name. Both names are coloured with the material's colour and
 * indented by one space. Every text comes from Lang, with an English fallback when the key is not
 * translated.
 */
package lorlanor.legacyarmortrims.client;

import java.util.List;

import lorlanor.legacyarmortrims.i18n.Lang;
import lorlanor.legacyarmortrims.trim.TrimData;
import lorlanor.legacyarmortrims.trim.TrimMaterial;
import lorlanor.legacyarmortrims.trim.TrimPattern;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TrimTooltipHandler {

    /**
     * Index 1 puts the trim lines directly under the item name, which sits at index 0.
     */
    private static final int UNDER_THE_NAME = 1;
    private static final String KEY_UPGRADE = "item.minecraft.smithing_template.upgrade";

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.itemStack;
        // Non-armor stacks are skipped before the trim data is read, so TrimData.read only ever
        // sees armor.
        if (stack == null || !(stack.func_77973_b() instanceof ItemArmor)) {
            return;
        }

        TrimData trim = TrimData.read(stack);
        if (trim == null) {
            return;
        }

        List<String> tooltip = event.toolTip;
        if (tooltip == null) {
            return;
        }

        TrimPattern pattern = trim.getPattern();
        TrimMaterial material = trim.getMaterial();
        EnumChatFormatting color = material.getColor();

        // Trailing whitespace is removed from the translated heading, so "Upgrade: " shows as
        // "Upgrade:".
        String heading = trimTrailing(Lang.orElse(KEY_UPGRADE, "Upgrade:"));
        String patternName = Lang.orElse(pattern.getTranslationKey(), pattern.getFallbackName());
        String materialName = Lang.orElse(material.getTranslationKey(), material.getFallbackName());

        // An empty tooltip starts at 0, because add(1, ...) on an empty list would throw
        // IndexOutOfBoundsException.
        int line = tooltip.isEmpty() ? 0 : UNDER_THE_NAME;
        tooltip.add(line++, EnumChatFormatting.GRAY + heading);
        tooltip.add(line++, color + " " + patternName);
        tooltip.add(line, color + " " + materialName);
    }

    /**
     * Walks back from the end while the characters are whitespace. An empty or all-whitespace
     * string returns "".
     */
    private static String trimTrailing(String value) {
        int end = value.length();
        while (end > 0 && Character.isWhitespace(value.charAt(end - 1))) {
            end--;
        }
        return value.substring(0, end);
    }
}
