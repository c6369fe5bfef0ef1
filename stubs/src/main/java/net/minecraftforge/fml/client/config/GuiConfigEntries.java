// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

/** The rows of a config screen: one entry an element. */
public class GuiConfigEntries {

    public final List<IConfigEntry> listEntries = new ArrayList<IConfigEntry>();

    public GuiConfigEntries(GuiConfig parent, Minecraft mc) {
        for (IConfigElement element : parent.configElements) listEntries.add(new ValueEntry(element));
    }

    /** Forge's slider row for a number; here only named as an entry class. */
    public abstract static class NumberSliderEntry implements IConfigEntry {
    }

    /** A row of any element. */
    public static class ValueEntry implements IConfigEntry {

        private final IConfigElement element;
        private Object value;

        public ValueEntry(IConfigElement element) {
            this.element = element;
            this.value = element.get();
        }

        @Override
        public String getName() {
            return I18n.func_135052_a(element.getLanguageKey());
        }

        @Override
        public Object getCurrentValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public boolean isChanged() {
            return !String.valueOf(value).equals(String.valueOf(element.get()));
        }

        @Override
        public void saveConfigElement() {
            element.set(value);
        }
    }
}
