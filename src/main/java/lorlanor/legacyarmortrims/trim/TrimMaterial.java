/*
 * Lists the trim materials, each with an id, a column number and a chat colour. Three darker
 * variants of iron, gold and diamond are excluded from the selectable list; resolveFor switches a
 * base material to its darker variant when the armor is made of the same material. Lookups by id
 * go through byName, which ignores any namespace and letter case, and bySelectableName
 * additionally rejects the darker variants. The static block fills both lookup tables once from
 * values() in declaration order.
 */
package lorlanor.legacyarmortrims.trim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lorlanor.legacyarmortrims.compat.ArmorCompat;

import net.minecraft.item.ItemArmor;
import net.minecraft.util.EnumChatFormatting;

public enum TrimMaterial {

    QUARTZ      ("quartz",       0,  EnumChatFormatting.WHITE),
    IRON        ("iron",         1,  EnumChatFormatting.GRAY),
    NETHERITE   ("netherite",    2,  EnumChatFormatting.DARK_GRAY),
    REDSTONE    ("redstone",     3,  EnumChatFormatting.DARK_RED),
    COPPER      ("copper",       4,  EnumChatFormatting.RED),
    GOLD        ("gold",         5,  EnumChatFormatting.GOLD),
    EMERALD     ("emerald",      6,  EnumChatFormatting.DARK_GREEN),
    DIAMOND     ("diamond",      7,  EnumChatFormatting.AQUA),
    LAPIS       ("lapis",        8,  EnumChatFormatting.DARK_BLUE),
    AMETHYST    ("amethyst",     9,  EnumChatFormatting.DARK_PURPLE),
    RESIN       ("resin",        10, EnumChatFormatting.GOLD),
    IRON_DARKER     ("iron_darker",      11, EnumChatFormatting.GRAY,   true),
    GOLD_DARKER     ("gold_darker",      12, EnumChatFormatting.GOLD,   true),
    DIAMOND_DARKER  ("diamond_darker",   13, EnumChatFormatting.AQUA,   true);

    /**
     * Holds every constant, darker ones included, so ids read from stored trims still resolve.
     */
    private static final Map<String, TrimMaterial> BY_NAME = new HashMap<String, TrimMaterial>();

    private static final List<String>              SELECTABLE_NAMES = new ArrayList<String>();

    static {
        // Enum constants are built before this block runs, so values() is complete here and the
        // selectable list keeps declaration order, starting with quartz.
        for (TrimMaterial m : values()) {
            BY_NAME.put(m.name, m);
            if (!m.darker) {
                SELECTABLE_NAMES.add(m.name);
            }
        }
    }

    private final String  name;
    /**
     * Column numbers run 0 to 13 in declaration order.
     */
    private final int column;
    private final EnumChatFormatting  color;

    /**
     * True only for the three darker constants, which are reached through resolveFor or byName and
     * never listed as selectable.
     */
    private final boolean darker;

    TrimMaterial(String name, int column, EnumChatFormatting color) {
        this(name, column, color, false);
    }

    TrimMaterial(String name, int column, EnumChatFormatting color, boolean darker) {
        this.name   = name;
        this.column = column;
        this.color  = color;
        this.darker = darker;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return TrimData.prettify(name);
    }

    public String getTranslationKey() {
        return "trim_material.minecraft." + name;
    }

    /**
     * For example IRON_DARKER gives "Iron Darker Material".
     */
    public String getFallbackName() {
        return getDisplayName() + " Material";
    }

    public EnumChatFormatting getColor() {
        return color;
    }

    public int getColumn() {
        return column;
    }

    public boolean isDarker() {
        return darker;
    }

    public TrimMaterial resolveFor(ItemArmor armor) {
        // A null armor keeps this material; otherwise the decision is made from the armor's
        // material.
        return armor == null ? this : resolveFor(armor.func_82812_d());
    }

    // Trims matching the armor's own material switch to the darker variant.
    public TrimMaterial resolveFor(ItemArmor.ArmorMaterial armorMaterial) {
        if (armorMaterial == null) {
            return this;
        }
        // Matches are against ArmorCompat's name for the armor material; gold accepts both "gold"
        // and "golden".
        String armorName = ArmorCompat.simpleName(armorMaterial);
        switch (this) {
            case IRON:
                return "iron".equals(armorName)    ? IRON_DARKER    : this;
            case GOLD:
                return ("gold".equals(armorName) || "golden".equals(armorName))
                                                   ? GOLD_DARKER    : this;
            case DIAMOND:
                return "diamond".equals(armorName) ? DIAMOND_DARKER : this;
            // Every other material, including the darker ones, returns itself, so resolving twice
            // gives the same result.
            default:
                return this;
        }
    }

    public static TrimMaterial byName(String raw) {
        return BY_NAME.get(TrimData.stripNamespace(raw));
    }

    /**
     * Darker variants are rejected here, so "iron_darker" gives null even though byName finds it;
     * unknown or null input also gives null.
     */
    public static TrimMaterial bySelectableName(String raw) {
        TrimMaterial m = byName(raw);
        return (m == null || m.darker) ? null : m;
    }

    public static List<String> selectableNames() {
        return Collections.unmodifiableList(SELECTABLE_NAMES);
    }
}
