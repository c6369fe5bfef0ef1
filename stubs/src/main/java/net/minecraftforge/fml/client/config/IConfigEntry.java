// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.client.config;

/** A row of a config screen, holding the value being edited. */
public interface IConfigEntry {

    /** The label: the element's language key, translated. */
    String getName();

    Object getCurrentValue();

    /** Stands for the user's typing or sliding. */
    void setValue(Object value);

    boolean isChanged();

    /** Writes the edited value into the element. */
    void saveConfigElement();
}
