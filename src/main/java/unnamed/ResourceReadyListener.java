package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener that only cares about the loaded drawable. Returning true from
 * onResourceReady means the listener showed the image itself, so Glide leaves its target alone;
 * a failed load is left to Glide.
 */
public interface ResourceReadyListener extends RequestListener<Drawable> {

    boolean onResourceReady(Object resource);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                    DataSource dataSource, boolean isFirstResource) {
        return onResourceReady(resource);
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                 boolean isFirstResource) {
        return false;
    }
}
