/*
 * Builds a MediaUriModelLoader from the context, a File loader and a Uri loader, each requested
 * from the registry for the same data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class FileAndUriLoaderFactory implements ModelLoaderFactory {

    private final Context context;
    private final Class<Object> dataClass;

    public FileAndUriLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final ResourceDecoder b(ModelRegistry multiFactory) {
        // Both lookups use dataClass, so the two delegates yield the same data type; a new loader
        // is built on each call.
        return new MediaUriModelLoader(context, multiFactory.build(File.class, dataClass),
                multiFactory.build(Uri.class, dataClass), dataClass);
    }
}
