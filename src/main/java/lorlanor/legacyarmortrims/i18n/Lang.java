/*
 * Wraps client translation lookups; a key counts as translated only when formatting it yields
 * something other than the key itself, so callers can fall back.
 */
package lorlanor.legacyarmortrims.i18n;

import net.minecraft.client.resources.I18n;

public final class Lang {

    private Lang() {}

    public static boolean has(String key) {
        return key != null && !key.equals(I18n.func_135052_a(key, new Object[0]));
    }

    public static String format(String key, Object... args) {
        return I18n.func_135052_a(key, args);
    }

    public static String orElse(String key, String fallback, Object... args) {
        return has(key) ? I18n.func_135052_a(key, args) : fallback;
    }
}
