/*
 * Lets a URL-based ModelLoader serve Uri models: handles accepts only the http and https schemes,
 * and buildLoadData wraps the Uri's string form in an ImageUrlModel and delegates.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    private final ModelLoader urlLoader;

    public HttpUriLoader(ModelLoader concreteLoader) {
        this.urlLoader = concreteLoader;
    }

    @Override
    public final boolean handles(Object uri) {
        // The model is cast to Uri. A Uri without a scheme gives null, which the set does not
        // contain, so it is rejected.
        return SCHEMES.contains(((Uri) uri).getScheme());
    }

    @Override
    public final KeyedFetchData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return this.urlLoader.buildLoadData(new ImageUrlModel(uri.toString()), width, height, options);
    }
}
