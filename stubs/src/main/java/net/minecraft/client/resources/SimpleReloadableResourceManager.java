// Stand-in of Minecraft 1.8.9 for building and running the mod here; not the game's code.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** The game's resources, read from assets/&lt;domain&gt;/&lt;path&gt; on the classpath. */
public class SimpleReloadableResourceManager implements IReloadableResourceManager {

    private final List<IResourceManagerReloadListener> listeners = new ArrayList<IResourceManagerReloadListener>();

    @Override
    public IResource func_110536_a(ResourceLocation location) throws FileNotFoundException {
        final InputStream in = getClass().getClassLoader().getResourceAsStream(
                "assets/" + location.getResourceDomain() + "/" + location.getResourcePath());
        if (in == null) throw new FileNotFoundException(location.toString());
        return new IResource() {
            @Override
            public InputStream func_110527_b() {
                return in;
            }
        };
    }

    @Override
    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
        listener.func_110549_a(this);
    }

    /** Tells every listener that the resources were reloaded. */
    public void reload() {
        for (IResourceManagerReloadListener listener : listeners) listener.func_110549_a(this);
    }
}
