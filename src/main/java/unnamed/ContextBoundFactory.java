/*
 * Keeps a Context and, on every create call, returns a new ContextResourceDecoder bound to it; the
 * registry argument is not used.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements ModelLoaderFactory {
    private final Context context;

    public ContextBoundFactory(Context context) {
        this.context = context;
    }

    @Override // unnamed.ModelLoaderFactory
    public final ResourceDecoder create(ModelRegistry modelRegistry) {
        return new ContextResourceDecoder(this.context);
    }
}
