/*
 * Factory that builds a DataUriModelLoader around one HttpStreamOpener created with the factory,
 * so every loader it builds shares that opener.
 */
package unnamed;

public final class HttpStreamLoaderFactory implements ModelLoaderFactory
{
    private final StreamOpener opener;

    public HttpStreamLoaderFactory()
    {
        opener = new HttpStreamOpener(this);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new DataUriModelLoader(opener);
    }
}
