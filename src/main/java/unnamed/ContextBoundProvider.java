/*
 * Passes a Context and a data class unchanged to FileAndUriLoaderFactory and adds no behaviour of
 * its own.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider extends FileAndUriLoaderFactory {
    public ContextBoundProvider(Context context, Class dataClass) {
        super(context, dataClass);
    }
}
