/*
 * On each living-entity pre-render event, finds the renderer's layer list by reflection and
 * replaces each LayerBipedArmor whose class lives under net.minecraft. with a TrimArmorLayer built
 * for the same armor model class. Replacement layers are cached per renderer and per model class,
 * and stamped with a static generation number. invalidate() bumps that number, so stale layers in
 * the list and in the cache are rebuilt the next time their renderer draws. Armor layers from
 * other packages stay in place and are logged once per class. The onRenderLivingPre hook only runs
 * once an instance is registered on the event bus.
 */
package lorlanor.legacyarmortrims.client.render;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lorlanor.legacyarmortrims.Reference;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ArmorLayerInstaller {
    private static final Logger LOGGER = LogManager.getLogger(Reference.MODID);

    /**
     * Compared against each TrimArmorLayer's stamped generation; a mismatch marks that layer as
     * stale.
     */
    private static int generation = 0;
    /**
     * Identity keys compare renderers by reference rather than equals(); the inner map shares one
     * layer between list slots of a renderer that use the same armor model class.
     */
    private static final Map<RendererLivingEntity<?>, Map<Class<?>, TrimArmorLayer>> LAYERS = new IdentityHashMap<>();
    /**
     * Holds classes already logged, so add() returning false suppresses a repeat of the message.
     */
    private static final Set<Class<?>> WARNED = new HashSet<>();

    private static Field layersField;
    /**
     * Set before the search runs, so a failed lookup is not retried on every render.
     */
    private static boolean layersFieldResolved;

    // Installed layers from an older generation are replaced on their next render.
    public static void invalidate() {
        generation++;
    }

    @SubscribeEvent
    public void onRenderLivingPre(RenderLivingEvent.Pre event) {
        install(event.renderer);
    }

    @SuppressWarnings("rawtypes")
    private static void install(RendererLivingEntity<?> renderer) {
        if (renderer == null) {
            return;
        }
        List layers = layersOf(renderer);
        if (layers == null) {
            return;
        }
        // Swapping by index keeps each layer in its place in the draw order and leaves the list
        // size unchanged.
        for (int i = 0; i < layers.size(); i++) {
            Object layer = layers.get(i);
            if (layer instanceof TrimArmorLayer) {
                TrimArmorLayer ours = (TrimArmorLayer) layer;
                // For example, after invalidate() moves generation from 0 to 1, a layer built at 0
                // is swapped for a new one with the same model class on the next render.
                if (ours.getGeneration() != generation) {
                    layers.set(i, layerFor(renderer, ours.getArmorModelClass()));
                }
            } else if (layer instanceof LayerBipedArmor) {
                if (!isVanilla(layer.getClass())) {
                    warnOnce(layer.getClass());
                } else {
                    layers.set(i, layerFor(renderer, armorModelClassOf(layer)));
                }
            }
        }
    }

    private static boolean isVanilla(Class<?> layerClass) {
        return layerClass.getName().startsWith("net.minecraft.");
    }

    private static void warnOnce(Class<?> layerClass) {
        if (WARNED.add(layerClass)) {
            LOGGER.info("{} is a mod's own armor layer; leaving it alone. Armor drawn by it keeps that mod's rendering and will not show trims.",
                    layerClass.getName());
        }
    }

    /**
     * Creates the per-renderer map lazily and reuses a cached layer unless it is missing or was
     * built under an older generation.
     */
    private static TrimArmorLayer layerFor(RendererLivingEntity<?> renderer, Class<?> armorModelClass) {
        Map<Class<?>, TrimArmorLayer> byModel = LAYERS.get(renderer);
        if (byModel == null) {
            byModel = new HashMap<>();
            LAYERS.put(renderer, byModel);
        }
        TrimArmorLayer layer = byModel.get(armorModelClass);
        if (layer == null || layer.getGeneration() != generation) {
            layer = new TrimArmorLayer(renderer, armorModelClass, generation);
            byModel.put(armorModelClass, layer);
        }
        return layer;
    }

    /**
     * Walks from the layer's own class up through its superclasses, stopping before Object, and
     * returns the runtime class of the first ModelBase-typed field that holds a ModelBiped. If
     * reading a class's fields fails, that failure is logged at debug level and the next
     * superclass is tried. Plain ModelBiped is the fallback.
     */
    private static Class<?> armorModelClassOf(Object layer) {
        for (Class<?> type = layer.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                for (Field field : type.getDeclaredFields()) {
                    if (ModelBase.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        Object model = field.get(layer);
                        if (model instanceof ModelBiped) {
                            return model.getClass();
                        }
                    }
                }
            } catch (Throwable t) {
                LOGGER.debug("Could not inspect armor models on " + type.getName(), t);
            }
        }
        LOGGER.debug("Falling back to ModelBiped for armor on {}", layer.getClass().getName());
        return ModelBiped.class;
    }

    @SuppressWarnings("rawtypes")
    private static List layersOf(RendererLivingEntity<?> renderer) {
        if (!layersFieldResolved) {
            layersFieldResolved = true;
            // The first declared field of RendererLivingEntity whose type is a List is taken as
            // the layer list.
            for (Field field : RendererLivingEntity.class.getDeclaredFields()) {
                if (List.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    layersField = field;
                    break;
                }
            }
            if (layersField == null) {
                LOGGER.error("Could not find the layer list on RendererLivingEntity; armor trims will not render on entities.");
            }
        }
        // A null result makes install() return without touching the renderer.
        if (layersField == null) {
            return null;
        }
        try {
            return (List) layersField.get(renderer);
        } catch (Throwable t) {
            LOGGER.error("Could not read the layer list from " + renderer.getClass().getName(), t);
            return null;
        }
    }
}
