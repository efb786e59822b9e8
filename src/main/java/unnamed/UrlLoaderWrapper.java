/*
 * Lets a decoder built for ImageUrlModel accept java.net.URL models. Each URL is wrapped and
 * passed on with the same size and options.
 */
package unnamed;

import java.net.URL;

public final class UrlLoaderWrapper implements ResourceDecoder {
    private final ResourceDecoder glideUrlLoader;

    public UrlLoaderWrapper(ResourceDecoder resourceDecoder) {
        this.glideUrlLoader = resourceDecoder;
    }

    @Override
    public KeyedFetchData decode(Object obj, int i, int i2, TranscodeOptions transcodeOptions) {
        URL url = (URL) obj;
        return this.glideUrlLoader.decode(new ImageUrlModel(url), i, i2, transcodeOptions);
    }

    @Override
    public boolean canDecode(Object obj) {
        // The cast runs before returning true, so any non-URL model throws ClassCastException,
        // while null passes and is accepted.
        URL url = (URL) obj;
        return true;
    }
}
