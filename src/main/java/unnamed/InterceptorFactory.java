/*
 * Builds a new ArrayModelLoader around an ArrayConverter of this factory on each create call,
 * ignoring the registry.
 */
package unnamed;

public class InterceptorFactory
        implements ModelLoaderFactory {
    @Override
    public final ResourceDecoder create(ModelRegistry registry) {
        return new ArrayModelLoader(new ArrayConverter(this));
    }
}
