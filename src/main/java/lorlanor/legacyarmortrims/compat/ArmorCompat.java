package lorlanor.legacyarmortrims.compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import lorlanor.legacyarmortrims.Reference;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Resolves a piece of armor's textures, model and overlay state.
 * <p>
 * A modded armor item's own hooks ({@code getArmorTexture}, {@code getArmorModel},
 * {@code hasOverlay}) are asked first. When they give no answer, the texture is looked up by
 * the item's {@link ItemArmor.ArmorMaterial} using vanilla's {@code _layer_N} layout.
 */
public final class ArmorCompat {

    private static final Logger LOGGER = LogManager.getLogger(Reference.MODID);

    /** Cached texture names by material. */
    private static final Map<ItemArmor.ArmorMaterial, String> TEXTURE_NAMES =
            new HashMap<ItemArmor.ArmorMaterial, String>();

    /**
     * {@link #textureName(ItemArmor.ArmorMaterial)} stripped for use as a simple texture <em>name</em>
     * ({@code "diamond"}): lower-case, without a domain prefix.
     */
    private static final Map<ItemArmor.ArmorMaterial, String> SIMPLE_NAMES =
            new HashMap<ItemArmor.ArmorMaterial, String>();

    /**
     * Cached default texture paths by material: one slot per layer (1 or 2) and type
     * ({@code null} or {@code "overlay"}), see {@link #pathIndex}.
     */
    private static final Map<ItemArmor.ArmorMaterial, String[]> DEFAULT_PATHS =
            new HashMap<ItemArmor.ArmorMaterial, String[]>();

    /** Number of cached path variants per material: two layers times two types. */
    private static final int PATH_VARIANTS = 4;

    /** See {@link #resolveMaterialName} for what these are for. */
    private static Method materialNameMethod;
    private static Field materialNameField;
    private static boolean materialNameResolved;

    private ArmorCompat() {}

    // Per-item texture resolution

    /**
     * The worn-layer texture for {@code entity}'s {@code stack}, resolved through the stack's own
     * {@code getArmorTexture}, or vanilla's layout for the armor's material when that gives none.
     *
     * @param item   the armor item, already resolved once by every caller
     * @param layer  the armor layer, 1 or 2
     * @param suffix {@code null} for the base layer, {@code "overlay"} for a {@link ItemArmor#hasOverlay}
     *               underlay
     */
    public static String texturePath(Entity entity, ItemStack stack, ItemArmor item,
                                     int slot, int layer, String suffix) {
        // A non-null texture from the item's own hook wins outright; null means the hook has no
        // answer and the material's default layout is used.
        String custom = stack.func_77973_b().getArmorTexture(stack, entity, slot, suffix);
        if (custom != null) {
            return custom;
        }
        return defaultPath(item.func_82812_d(), layer, suffix);
    }

    private static String defaultPath(ItemArmor.ArmorMaterial material, int layer, String suffix) {
        // Layer 1 gives 0 for the base and 1 for the overlay; layer 2 gives 2 and 3. Any other
        // layer or suffix gives -1.
        int variant = pathIndex(layer, suffix);
        // Combinations outside the cache are built on every call.
        if (variant < 0) return buildPath(material, layer, suffix);
        String[] byVariant = DEFAULT_PATHS.get(material);
        // The array is created on a material's first lookup, and a null slot marks a variant not
        // yet built.
        if (byVariant == null) DEFAULT_PATHS.put(material, byVariant = new String[PATH_VARIANTS]);
        String path = byVariant[variant];
        // Each variant is built once per material. The texture name it is built from is cached per
        // material too, so the stored path never goes stale.
        if (path == null) byVariant[variant] = path = buildPath(material, layer, suffix);
        return path;
    }

    /** The {@link #DEFAULT_PATHS} index of a layer and suffix, or {@code -1} for one that is not cached. */
    private static int pathIndex(int layer, String suffix) {
        if (layer != 1 && layer != 2) return -1;
        if (suffix == null) return (layer - 1) * 2;
        if ("overlay".equals(suffix)) return (layer - 1) * 2 + 1;
        return -1;
    }

    private static String buildPath(ItemArmor.ArmorMaterial material, int layer, String suffix) {
        String name = textureName(material);
        // A material name may carry its own domain before a colon; without one it resolves
        // under "minecraft".
        String domain = "minecraft";
        String tail = name;
        // Only the first colon splits. For example, "mymod:steel" at layer 2 with "overlay" gives
        // "mymod:textures/models/armor/steel_layer_2_overlay.png", and "diamond" at layer 1 gives
        // "minecraft:textures/models/armor/diamond_layer_1.png".
        int colon = name.indexOf(':');
        if (colon >= 0) {
            domain = name.substring(0, colon);
            tail = name.substring(colon + 1);
        }
        StringBuilder path = new StringBuilder(64);
        path.append(domain).append(":textures/models/armor/").append(tail)
                .append("_layer_").append(layer);
        // The overlay texture is the base path with the type appended.
        if (suffix != null) path.append('_').append(suffix);
        return path.append(".png").toString();
    }

    /**
     * {@code Item.getArmorModel}, guarded: a {@code null} answer or an exception gives
     * {@code fallback}.
     */
    public static ModelBiped armorModel(EntityLivingBase wearer, ItemStack stack, int slot, ModelBiped fallback) {
        try {
            // Catching Throwable also covers errors such as a missing class inside the item's
            // model code.
            ModelBiped modelBiped = stack.func_77973_b().getArmorModel(wearer, stack, slot);
            return modelBiped == null ? fallback : modelBiped;
        } catch (Throwable t) {
            // The biped model is what the game would have rendered without a custom model,
            // so it is safe to fall back on.
            LOGGER.warn("Item#getArmorModel threw on " + stack.func_77973_b().getClass().getName()
                    + "; falling back to the biped armor model", t);
            return fallback;
        }
    }

    // hasOverlay

    /** Cached, negative results included. */
    private static final Map<Class<?>, Method> OVERLAY_METHODS = new IdentityHashMap<Class<?>, Method>();

    /**
     * Whether this armor draws a leather-style coloured underlay: the item's own {@code hasOverlay}
     * override if it has one, otherwise whether its material is leather.
     * @param item  the armor item, already resolved once by the caller
     */
    public static boolean hasOverlay(ItemArmor item, ItemStack stack) {
        Method override = overlayMethod(item.getClass());
        if (override != null) {
            try {
                Object result = override.invoke(item, stack);
                // A non-Boolean result, null included, is treated like no answer and falls through
                // to the leather test.
                if (result instanceof Boolean) return (Boolean) result;
            } catch (Throwable t) {
                // A hasOverlay that throws is treated as giving no answer.
                LOGGER.debug("ItemArmor#hasOverlay threw; falling back to the leather test", t);
            }
        }
        return item.func_82812_d() == ItemArmor.ArmorMaterial.LEATHER;
    }

    /**
     * The item's own {@code hasOverlay} override, or {@code null} when it has none - in which case
     * the caller falls back to the leather test. The null is cached as well as the method: a class
     * either has the override or it does not, and this runs on the render path.
     */
    private static Method overlayMethod(Class<?> type) {
        // containsKey is needed because a cached null is a real answer; get alone could not tell
        // it from a class never looked up.
        if (OVERLAY_METHODS.containsKey(type)) return OVERLAY_METHODS.get(type);
        Method override = null;
        try {
            // getMethod also finds inherited public methods. An override on any superclass between
            // ItemArmor and the item counts as the item's own.
            Method found = type.getMethod("hasOverlay", ItemStack.class);
            // The declaration on ItemArmor itself is not an override.
            if (!ItemArmor.class.equals(found.getDeclaringClass())) {
                // Lets invoke succeed even when the overriding class itself is not public.
                found.setAccessible(true);
                override = found;
            }
        } catch (Throwable t) {
            // Without the hook, only leather gets a dye pass.
            LOGGER.debug("Forge's ItemArmor#hasOverlay is unavailable; only leather gets a dye pass.");
        }
        // Stored on success and on failure alike, so each class is looked up only once.
        OVERLAY_METHODS.put(type, override);
        return override;
    }

    // Material names

    /**
     * A material's texture name, lower-case and without a {@code domain:} prefix;
     * {@code ""} for {@code null}.
     */
    public static String simpleName(ItemArmor.ArmorMaterial material) {
        if (material == null) return "";
        String cached = SIMPLE_NAMES.get(material);
        if (cached != null) return cached;

        // Unlike textureName, this is trimmed and lower-cased. For example, " MyMod:Steel" becomes
        // "steel", while buildPath keeps the name as given.
        String name = textureName(material).trim().toLowerCase();
        int colon = name.indexOf(':');
        if (colon >= 0) name = name.substring(colon + 1);
        SIMPLE_NAMES.put(material, name);
        return name;
    }

    /**
     * {@link ItemArmor.ArmorMaterial}'s texture-filename component, read reflectively from the
     * material on first use and cached. A material whose name cannot be read gets its vanilla
     * name, or {@code "iron"}.
     */
    public static String textureName(ItemArmor.ArmorMaterial material) {
        if (material == null) return "iron";
        String cached = TEXTURE_NAMES.get(material);
        // An empty name is replaced before caching, so the cache never holds "".
        if (cached != null) return cached;

        String name = readMaterialName(material);
        // An empty name falls back the same way as an unreadable one, so a material with a blank
        // name still gets a texture.
        if (name == null || name.isEmpty()) name = vanillaName(material);
        TEXTURE_NAMES.put(material, name);
        return name;
    }

    /**
     * The material's name through its {@code getName} method if there is one, otherwise through
     * its first non-static {@code String} field; {@code null} when neither can be read.
     */
    private static String readMaterialName(ItemArmor.ArmorMaterial material) {
        // The lookup happens once. If it fails, every material falls back to vanillaName from then
        // on.
        resolveMaterialName();
        try {
            if (materialNameMethod != null) return (String) materialNameMethod.invoke(material);
            if (materialNameField != null) return (String) materialNameField.get(material);
        } catch (Throwable t) {
            // Left to vanillaName, which gives an unknown material the iron texture.
            LOGGER.debug("Could not read the name of armor material " + material, t);
        }
        return null;
    }

    /** Finds the method or field holding a material's name, once. */
    private static void resolveMaterialName() {
        if (materialNameResolved) return;
        // The flag is set before trying, so a failed lookup is not retried and its warning is
        // logged only once.
        materialNameResolved = true;

        Class<ItemArmor.ArmorMaterial> materialClass = ItemArmor.ArmorMaterial.class;
        try {
            Method getName = materialClass.getMethod("getName");
            // A getName that returns something other than String is skipped in favour of the
            // fields.
            if (String.class.equals(getName.getReturnType())) {
                getName.setAccessible(true);
                materialNameMethod = getName;
                return;
            }
        } catch (Throwable absent) {
            // No usable getName; try the fields instead.
        }

        try {
            // getDeclaredFields returns fields in no guaranteed order, so "first" means whichever
            // String field reflection lists first.
            for (Field field : materialClass.getDeclaredFields()) {
                // A static String field would hold one value shared by every material, not a
                // per-material name.
                if (Modifier.isStatic(field.getModifiers())) continue;
                if (String.class.equals(field.getType())) {
                    field.setAccessible(true);
                    materialNameField = field;
                    return;
                }
            }
        } catch (Throwable t) {
            LOGGER.debug("Could not inspect ItemArmor.ArmorMaterial", t);
        }

        // Nothing readable at all: say so once. Trims on vanilla armor still work.
        LOGGER.warn("Could not read armor material names; modded armor will fall back to vanilla textures."
                + " Trims on vanilla armor are unaffected.");
    }

    /** The texture name of a vanilla material, compared by identity; anything else gets iron. */
    private static String vanillaName(ItemArmor.ArmorMaterial material) {
        // Enum constants are singletons, so identity comparison is exact.
        if (material == ItemArmor.ArmorMaterial.LEATHER) return "leather";
        if (material == ItemArmor.ArmorMaterial.CHAIN) return "chainmail";
        if (material == ItemArmor.ArmorMaterial.GOLD) return "gold";
        if (material == ItemArmor.ArmorMaterial.DIAMOND) return "diamond";
        return "iron";
    }
}
