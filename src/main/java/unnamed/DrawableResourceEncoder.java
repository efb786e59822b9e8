/*
 * Drawable decoder: handles returns true for any Drawable, and decode wraps a non-null Drawable in
 * a WrappedDrawableResource, ignoring size and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableResourceEncoder
implements StreamResourceDecoder {
    @Override
    public final boolean handles(Object object, Options options) {
        object = (Drawable)object;
        return true;
    }

    @Override
    public final ReusableResource decode(Object resourceClass, int n, int n2, Options options) {
        resourceClass = (Drawable)resourceClass;
        if (resourceClass != null) {
            return new WrappedDrawableResource((Drawable)resourceClass, 1);
        }
        // A null Drawable gives null instead of a resource.
        return null;
    }
}
