/*
 * Registry entry pairing a model class and a data class with a ModelLoaderFactory, and matching
 * queried classes by assignability.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ViewModelFactoryEntry {
    final Class<Object> dataClass;
    final ModelLoaderFactory factory;
    private final Class<Object> modelClass;

    public ViewModelFactoryEntry(Class modelClass, Class dataClass, ModelLoaderFactory modelLoaderFactory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = modelLoaderFactory;
    }

    public final boolean isModelAndDataAssignable(Class<?> cls, Class<?> cls2) {
        // Both checks must pass: an entry for (Object, InputStream) matches (String,
        // FileInputStream) but not (String, byte[]).
        return this.modelClass.isAssignableFrom(cls) && this.dataClass.isAssignableFrom(cls2);
    }

    public final boolean isModelAssignable(Class<?> cls) {
        return this.modelClass.isAssignableFrom(cls);
    }
}
