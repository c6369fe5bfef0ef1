// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigEntry;

/** One value of a config file, kept as text; S for text, I for a whole number. */
public class Property {

    private final String name;
    private final char type;
    private String value;
    private String languageKey;
    private boolean changed;
    public String comment;
    public String[] validValues;
    public boolean requiresMcRestart;
    public Class<? extends IConfigEntry> configEntryClass;

    public Property(String name, String value, char type, boolean changed) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.languageKey = name;
        this.changed = changed;
    }

    public String getName() {
        return name;
    }

    public char getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    /** The value as a whole number, or the fallback when it is none. */
    public int getInt(int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void set(String value) {
        this.value = value;
        changed = true;
    }

    public boolean hasChanged() {
        return changed;
    }

    void saved() {
        changed = false;
    }

    public Property setRequiresMcRestart(boolean requiresMcRestart) {
        this.requiresMcRestart = requiresMcRestart;
        return this;
    }

    public Property setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
        return this;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public Property setConfigEntryClass(Class<? extends IConfigEntry> configEntryClass) {
        this.configEntryClass = configEntryClass;
        return this;
    }
}
