package lorlanor.legacyarmortrims.config;

/**
 * The leg that the z-fighting fix enlarges, by its key in the config file.
 */
public enum LegPriority {

    LEFT("prioritise_left_leg"),
    RIGHT("prioritise_right_leg"),
    NONE("none");

    private final String key;

    LegPriority(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** Every key, as the valid values of the config property. */
    public static String[] keys() {
        LegPriority[] values = values();
        String[] keys = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            keys[i] = values[i].key;
        }
        return keys;
    }

    /** The priority with this key, or {@link #LEFT}, the default, for a key it does not know. */
    public static LegPriority byKey(String key) {
        for (LegPriority priority : values()) {
            if (priority.key.equals(key)) {
                return priority;
            }
        }
        return LEFT;
    }
}
