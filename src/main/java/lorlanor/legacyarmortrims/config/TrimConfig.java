package lorlanor.legacyarmortrims.config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lorlanor.legacyarmortrims.Reference;
import lorlanor.legacyarmortrims.client.render.ArmorLayerInstaller;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's configuration: the z-fighting fix and the enchantment glint strength.
 */
public final class TrimConfig {

    /** The one category this mod has. */
    public static final String CATEGORY_GENERAL = "general";

    /** Property names as written in the config file. */
    public static final String KEY_ZFIGHT_FIX = "Z-fighting Fix";
    public static final String KEY_GLINT_STRENGTH = "Enchantment Glint Strength";

    /** Lang keys for the config screen. */
    public static final String LANG_ZFIGHT = "armortrims.config.zfight";
    public static final String LANG_GLINT = "armortrims.config.glint";

    /** Range of the glint strength, in percent. */
    public static final int GLINT_MIN = 0;
    /** @see #GLINT_MIN */
    public static final int GLINT_MAX = 100;
    public static final int GLINT_DEFAULT = 80;


    private static Configuration configuration;

    private static LegPriority zFightingFix = LegPriority.LEFT;
    /** The value of the {@value #KEY_GLINT_STRENGTH} property as a percentage of vanilla's glint. */
    private static int glintStrength = GLINT_DEFAULT;


    /**
     * Opens the configuration file and reads it.
     * @param file The mod's configuration file.
     */
    public static void init(File file) {
        // Must run before getConfiguration or TrimGuiConfig is used, both of which rely on this
        // field being set.
        configuration = new Configuration(file);
        configuration.load();

        load();
    }

    /**
     * The {@link Configuration} this mod is using.
     * <p>
     * Backs the config GUI.
     */
    public static Configuration getConfiguration() {
        return configuration;
    }

    /** @return the leg enlarged to stop the leggings and boots armor layers z-fighting. */
    public static LegPriority getZFightingFix() {
        return zFightingFix;
    }

    /**
     * How much of the enchantment glint shows on worn armor.
     * @return a value in the inclusive range [0.0, 1.0].
     * @see #glintStrength
     */
    public static float getGlintStrength() {
        // For example, 80 gives 0.8f. clamp keeps the stored value within 0 to 100, which keeps
        // the result within 0.0 to 1.0.
        return glintStrength / 100f;
    }

    /**
     * Reads both properties into the cached fields, declaring them with their defaults where
     * missing, removes stale keys, and saves the file if anything changed.
     */
    private static void load() {
        // Adds the property with its default when it is missing from the file. The accepted values
        // are LegPriority.keys().
        Property zfix = configuration.get(
                CATEGORY_GENERAL,
                KEY_ZFIGHT_FIX,
                LegPriority.LEFT.getKey(),
                "Which leg is enlarged by a fraction of a pixel to stop the " +
                "leggings and boots armor layers z-fighting on the entity " +
                "wearing them.\n" +
                "prioritise_left_leg - the left leg is enlarged (default)\n" +
                "prioritise_right_leg - the right leg is enlarged\n" +
                "none - no leg is enlarged, z-fighting returns",
                LegPriority.keys()
        );
        // A change takes effect through onConfigChanged, with no restart needed.
        zfix.setRequiresMcRestart(false);
        zfix.setLanguageKey(LANG_ZFIGHT);

        zFightingFix = LegPriority.byKey(zfix.getString());

        Property glint = configuration.get(
                CATEGORY_GENERAL,
                KEY_GLINT_STRENGTH,
                GLINT_DEFAULT,
                "How strongly the enchantment glint shows on worn armor.\n" +
                "100 is exactly vanilla's glint, lower values fade it out, " +
                "and 0 turns it off entirely.",
                GLINT_MIN, GLINT_MAX
        );
        glint.setRequiresMcRestart(false);
        glint.setLanguageKey(LANG_GLINT);
        // A slider rather than the default number entry.
        glint.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);

        // The file can hold any integer. Clamping keeps the getter's range whatever is written
        // there, so 150 reads as 100 and -5 reads as 0.
        glintStrength = clamp(glint.getInt(GLINT_DEFAULT));

        // Save when a property was added or changed, or a stale key was removed.
        boolean pruned = prune();
        if (configuration.hasChanged() || pruned) configuration.save();
    }

    /**
     * Deletes every property from the general category which is not declared in this class,
     * returning {@code true} if any was removed.
     */
    private static boolean prune() {
        ConfigCategory category = configuration.getCategory(CATEGORY_GENERAL);
        // Any property whose key is missing from this set is deleted on every load.
        Set<String> declared = new HashSet<String>(Arrays.asList(KEY_ZFIGHT_FIX, KEY_GLINT_STRENGTH));
        boolean removed = false;

        // The keys are copied first, because removing from the category while iterating its own
        // key set would throw ConcurrentModificationException.
        for (String stale : new ArrayList<String>(category.keySet())) {
            if (!declared.contains(stale)) {
                category.remove(stale);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Constrains the supplied integer to the range
     * [{@value #GLINT_MIN}, {@value #GLINT_MAX}].
     */
    private static int clamp(int value) {
        if (value < GLINT_MIN) return GLINT_MIN;
        if (value > GLINT_MAX) return GLINT_MAX;
        return value;
    }

    /**
     * Rereads the cached configuration when this mod's configuration is changed.
     */
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The event fires for every mod's config screen.
        if (!Reference.MODID.equals(event.modID)) return;

        // The old value is captured before load overwrites it, so a change can be detected and the
        // armor layers reinstalled only when the leg fix differs.
        LegPriority oldFix = zFightingFix;
        load();

        // Only a changed leg fix needs the armor layers reinstalled.
        if (oldFix != zFightingFix) ArmorLayerInstaller.invalidate();
    }
}
