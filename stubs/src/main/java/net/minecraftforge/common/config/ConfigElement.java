// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

/** What a config screen shows of a category (its properties) or of one property. */
public class ConfigElement implements IConfigElement {

    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    /** One element a property of the category. */
    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        for (Property child : category.values()) children.add(new ConfigElement(child));
        return children;
    }

    @Override
    public String getName() {
        return property.getName();
    }

    @Override
    public String getLanguageKey() {
        return property.getLanguageKey();
    }

    @Override
    public Object get() {
        return property.getString();
    }

    @Override
    public void set(Object value) {
        property.set(String.valueOf(value));
    }
}
