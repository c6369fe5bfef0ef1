/*
 * Builds a ModelBiped of a requested class at a given expansion by trying a fixed list of public
 * constructor shapes in order. It falls back to a plain ModelBiped when the class is null, is not
 * a ModelBiped, or no shape constructs successfully.
 */
package lorlanor.legacyarmortrims.client.render;

import java.lang.reflect.Constructor;

import net.minecraft.client.model.ModelBiped;

public final class ArmorModels {
    // Constructor shapes tried in order on custom armor model classes.
    private static final Class<?>[][] SIGNATURES = {
            {float.class},
            {float.class, boolean.class},
            {float.class, float.class, boolean.class},
            {float.class, float.class, int.class, int.class},
            {float.class, float.class}
    };

    private ArmorModels() {}

    public static ModelBiped create(Class<?> modelClass, float expand) {
        if (modelClass == null || !ModelBiped.class.isAssignableFrom(modelClass)) {
            return new ModelBiped(expand);
        }
        for (int i = 0; i < SIGNATURES.length; i++) {
            ModelBiped model = tryConstruct(modelClass, SIGNATURES[i], expand);
            if (model != null) {
                return model;
            }
        }
        return new ModelBiped(expand);
    }

    /**
     * getConstructor only finds public constructors. Any failure, whether no match, a bad cast or
     * an exception inside the constructor, returns null so the caller moves on to the next shape.
     */
    private static ModelBiped tryConstruct(Class<?> modelClass, Class<?>[] signature, float expand) {
        try {
            Constructor<?> constructor = modelClass.getConstructor(signature);
            Object[] args = arguments(signature, expand);
            if (args == null) {
                return null;
            }
            return (ModelBiped) constructor.newInstance(args);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * The first float gets expand and later floats get 0. Booleans are true, the last int is 32
     * and other ints are 64, so (float, float, int, int) becomes (expand, 0, 64, 32). Any other
     * parameter type yields null, which counts as no match.
     */
    private static Object[] arguments(Class<?>[] signature, float expand) {
        Object[] args = new Object[signature.length];
        for (int i = 0; i < signature.length; i++) {
            Class<?> type = signature[i];
            if (type == float.class) {
                args[i] = i == 0 ? expand : 0.0f;
            } else if (type == boolean.class) {
                args[i] = Boolean.TRUE;
            } else if (type == int.class) {
                args[i] = i == signature.length - 1 ? 32 : 64;
            } else {
                return null;
            }
        }
        return args;
    }
}
