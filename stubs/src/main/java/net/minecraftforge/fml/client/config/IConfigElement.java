// Stand-in of Forge for Minecraft 1.8.9, for building and running the mod here; not Forge's code.
package net.minecraftforge.fml.client.config;

/** A value a config screen edits. */
public interface IConfigElement {

    String getName();

    String getLanguageKey();

    Object get();

    void set(Object value);
}
