/*
 * Maps a model class to its list of loaders, stored in a LoaderHolder, and allows one entry per
 * class until clear() is called.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderCache {
    private final Map<Class<?>, LoaderHolder> cachedModelLoaders = new HashMap<>();

    public final void clear() {
        cachedModelLoaders.clear();
    }

    public final List getLoaders(Class modelClass) {
        LoaderHolder holder = cachedModelLoaders.get(modelClass);
        if (holder == null) {
            // An unknown class gives null rather than an empty list, so callers must check for it.
            return null;
        }
        return holder.loaders;
    }

    public final void putLoaders(Class modelClass, List loaders) {
        // put has already replaced the old holder when the duplicate is detected, so the new
        // loaders stay stored even though the exception is thrown.
        LoaderHolder loaderHolder = cachedModelLoaders.put(modelClass, new LoaderHolder(loaders));
        if (loaderHolder != null) {
            throw new IllegalStateException("Already cached loaders for model: " + modelClass);
        }
    }
}
