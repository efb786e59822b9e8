/*
 * Builds a new ContextModelLoader over the stored context on each call, ignoring the registry
 * passed in.
 */
package unnamed;

import android.content.Context;

public final class ContextModelLoaderFactory implements ModelDataLoaderFactory {
    private final Context context;

    public ContextModelLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ModelDataLoader build(ModelRegistry registry) {
        return new ContextModelLoader(context);
    }
}
