/*
 * Reads, writes and removes an armor trim stored as a "Trim" compound inside an item's tag,
 * pairing a TrimPattern with a TrimMaterial. read turns each stored id into an enum constant
 * through byName, which goes through stripNamespace, so the "minecraft:" prefix that write adds
 * reads back correctly. A trim whose pattern or material does not resolve reads as no trim at all,
 * and has relies on that. prettify and stripNamespace are text helpers shared with both enums.
 */
package lorlanor.legacyarmortrims.trim;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public final class TrimData {

    public static final String TAG_TRIM = "Trim";

    public static final String TAG_MATERIAL = "material";

    public static final String TAG_PATTERN  = "pattern";

    /**
     * NBT type id 10 is the compound type, so a "Trim" entry of any other type is treated as
     * absent.
     */
    private static final int NBT_COMPOUND = 10;

    private final TrimPattern pattern;
    private final TrimMaterial material;

    public TrimData(TrimPattern pattern, TrimMaterial material) {
        this.pattern = pattern;
        this.material = material;
    }

    public TrimPattern getPattern() {
        return pattern;
    }

    public TrimMaterial getMaterial() {
        return material;
    }

    public static TrimData read(ItemStack stack) {
        if (stack == null || !stack.func_77942_o()) {
            return null;
        }
        NBTTagCompound tag = stack.func_77978_p();

        if (!tag.func_150297_b(TAG_TRIM, NBT_COMPOUND)) {
            return null;
        }
        NBTTagCompound trim = tag.func_74775_l(TAG_TRIM);

        TrimPattern  pattern  = TrimPattern.byName(readId(trim, TAG_PATTERN));
        TrimMaterial material = TrimMaterial.byName(readId(trim, TAG_MATERIAL));

        // Both ids must resolve; for example a pattern of "minecraft:foo" makes the whole trim
        // read as null even if the material is valid.
        return (pattern != null && material != null) ? new TrimData(pattern, material) : null;
    }

    public static boolean has(ItemStack stack) {
        return read(stack) != null;
    }

    public static void write(ItemStack stack, TrimPattern pattern, TrimMaterial material) {
        if (stack == null || pattern == null || material == null) {
            return;
        }
        // The existing tag is reused so other data on the stack survives, and any earlier Trim
        // compound is replaced as a whole.
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();

        NBTTagCompound trim = new NBTTagCompound();
        trim.func_74778_a(TAG_MATERIAL, "minecraft:" + material.getName());
        trim.func_74778_a(TAG_PATTERN,  "minecraft:" + pattern.getName());
        tag.func_74782_a(TAG_TRIM, trim);

        // Storing the tag back matters when a fresh compound was created above.
        stack.func_77982_d(tag);
    }

    public static void clear(ItemStack stack) {
        if (stack == null || !stack.func_77942_o()) {
            return;
        }
        // Only the Trim key is removed; the rest of the tag, even if now empty, stays on the
        // stack.
        stack.func_77978_p().func_82580_o(TAG_TRIM);
    }

    // Accepts either a plain id string or an inlined compound carrying the id.
    private static String readId(NBTTagCompound trim, String key) {
        NBTBase value = trim.func_74781_a(key);
        if (value == null) {
            return null;
        }
        // For an inlined compound the first non-empty value among asset_id, asset_name and id is
        // used; if all are empty, whatever the id lookup returned is passed on.
        if (value instanceof NBTTagCompound) {
            NBTTagCompound inlined = (NBTTagCompound) value;
            String id = inlined.func_74779_i("asset_id");
            if (id == null || id.isEmpty()) {
                id = inlined.func_74779_i("asset_name");
            }
            if (id == null || id.isEmpty()) {
                id = inlined.func_74779_i("id");
            }
            return id;
        }
        return trim.func_74779_i(key);
    }

    /**
     * Turns snake_case into title case: each underscore becomes a space and the next character is
     * upper-cased, so "iron_darker" gives "Iron Darker"; other characters keep their case, and
     * null or empty input gives "".
     */
    public static String prettify(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder(name.length());
        boolean startOfWord = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '_') {
                out.append(' ');
                startOfWord = true;
            } else if (startOfWord) {
                out.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Trims, lowercases and drops everything up to and including the first colon, so "
     * Minecraft:Vex " gives "vex"; input without a colon is only trimmed and lowercased.
     */
    public static String stripNamespace(String raw) {
        if (raw == null) {
            return null;
        }
        String value = raw.trim().toLowerCase();
        int colon = value.indexOf(':');
        return colon >= 0 ? value.substring(colon + 1) : value;
    }

    @Override
    public String toString() {
        // Produces pattern/material ids, e.g. "vex/gold".
        return pattern.getName() + "/" + material.getName();
    }
}
