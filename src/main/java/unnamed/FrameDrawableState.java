/*
 * Constant state that lets the framework clone a GIF drawable: each newDrawable call, with or
 * without resources, builds a fresh GifDrawable from this same state, and no configuration changes
 * are reported.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.VisibleForTesting;

public final class FrameDrawableState
    extends Drawable.ConstantState
{
    @VisibleForTesting
    final GifFrameLoader frameLoader;

    public FrameDrawableState(GifFrameLoader frameLoader) {
        this.frameLoader = frameLoader;
    }

    @Override
    public final Drawable newDrawable() {
        return new GifDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new GifDrawable(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
