// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/**
 * A config file in Forge's layout: {@code name { ... }} blocks of {@code # comment} lines and
 * {@code T:name=value} lines, the name quoted when it is more than letters, digits and _.
 */
public class Configuration {

    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<String, ConfigCategory>();

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file, unknown keys included; a missing file reads as empty. */
    public void load() {
        categories.clear();
        if (!file.exists()) return;
        try {
            ConfigCategory category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) {
                    category = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
                    String rest = line.substring(2);
                    int equals = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
                    if (equals < 0) continue;
                    String name = unquote(rest.substring(0, equals).trim());
                    category.put(name, new Property(name, rest.substring(equals + 1), line.charAt(0), false));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not read " + file, e);
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (ConfigCategory category : categories.values()) {
                out.println();
                out.println(quote(category.getName()) + " {");
                for (Property property : category.values()) {
                    if (property.comment != null) {
                        for (String line : property.comment.split("\n")) out.println("    # " + line);
                    }
                    out.println("    " + property.getType() + ":" + quote(property.getName()) + "=" + property.getString());
                    out.println();
                    property.saved();
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not write " + file, e);
        }
    }

    /** True when a property was added or set since the file was read or saved. */
    public boolean hasChanged() {
        for (ConfigCategory category : categories.values()) {
            for (Property property : category.values()) {
                if (property.hasChanged()) return true;
            }
        }
        return false;
    }

    public ConfigCategory getCategory(String name) {
        ConfigCategory category = categories.get(name);
        if (category == null) categories.put(name, category = new ConfigCategory(name));
        return category;
    }

    public Property get(String category, String key, String defaultValue, String comment, String[] validValues) {
        Property property = get(category, key, defaultValue, 'S');
        property.comment = comment;
        property.validValues = validValues;
        return property;
    }

    /**
     * minValue and maxValue are ignored in this stub, so the property gets no bounds and its
     * comment no range note, unlike Forge's Configuration, which stores both bounds on the
     * Property and appends the range and default to the comment.
     */
    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue) {
        Property property = get(category, key, String.valueOf(defaultValue), 'I');
        property.comment = comment;
        return property;
    }

    /** The property, added with its default where missing. */
    private Property get(String category, String key, String defaultValue, char type) {
        ConfigCategory properties = getCategory(category);
        Property property = properties.get(key);
        if (property == null) properties.put(key, property = new Property(key, defaultValue, type, true));
        return property;
    }

    private static String quote(String name) {
        return name.matches("\\w+") ? name : "\"" + name + "\"";
    }

    private static String unquote(String name) {
        return name.startsWith("\"") && name.endsWith("\"") && name.length() > 1 ? name.substring(1, name.length() - 1) : name;
    }
}
