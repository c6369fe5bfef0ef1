/*
 * Lists the eighteen trim patterns with their ids and indices 0 to 17 in declaration order. The
 * static block fills an id lookup and an ordered id list once; byName accepts namespaced or
 * mixed-case ids and gives null for unknown or null input. getRow turns a pattern's index into one
 * of two rows, the second reserved for armor layer 2. Display and fallback names come from
 * TrimData.prettify.
 */
package lorlanor.legacyarmortrims.trim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum TrimPattern {

    SENTRY  ("sentry",   0),
    VEX     ("vex",      1),
    WILD    ("wild",     2),
    COAST   ("coast",    3),
    DUNE    ("dune",     4),
    WAYFINDER("wayfinder",5),
    RAISER  ("raiser",   6),
    SHAPER  ("shaper",   7),
    HOST    ("host",     8),
    WARD    ("ward",     9),
    SILENCE ("silence",  10),
    TIDE    ("tide",     11),
    SNOUT   ("snout",    12),
    RIB     ("rib",      13),
    EYE     ("eye",      14),
    SPIRE   ("spire",    15),
    FLOW    ("flow",     16),
    BOLT    ("bolt",     17);

    private static final Map<String, TrimPattern> BY_NAME = new HashMap<String, TrimPattern>();
    /**
     * Keeps declaration order, so names() starts with sentry and ends with bolt.
     */
    private static final List<String>             NAMES    = new ArrayList<String>();

    static {
        for (TrimPattern p : values()) {
            BY_NAME.put(p.name, p);
            NAMES.add(p.name);
        }
    }

    private final String  name;
    private final int   index;

    TrimPattern(String name, int index) {
        this.name      = name;
        this.index     = index;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return TrimData.prettify(name);
    }

    public String getTranslationKey() {
        return "trim_pattern.minecraft." + name;
    }

    public String getFallbackName() {
        // For example WAYFINDER gives "Wayfinder Armor Trim".
        return getDisplayName() + " Armor Trim";
    }

    public int getIndex() {
        return index;
    }

    // Two rows per pattern; the second row is used for armor layer 2.
    public int getRow(int armorLayer) {
        // For example TIDE, index 11, gives row 22 for layer 1 and 23 for layer 2; any layer other
        // than 2 uses the first row.
        return index * 2 + (armorLayer == 2 ? 1 : 0);
    }

    public static TrimPattern byName(String raw) {
        // stripNamespace lets "minecraft:Vex" match VEX.
        return BY_NAME.get(TrimData.stripNamespace(raw));
    }

    public static List<String> names() {
        return Collections.unmodifiableList(NAMES);
    }
}
