package unnamed;

import android.net.Uri;

import java.io.InputStream;

// Builds a loader that delegates to the Uri to InputStream loader.
public class UriStreamLoaderFactory implements ModelLoaderFactory {

    @Override
    public final DataLoader build(final ModelRegistry multiFactory) { return new UriStreamLoader(multiFactory.createLoader(Uri.class, InputStream.class)); }
}
