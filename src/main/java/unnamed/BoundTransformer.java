package unnamed;

/**
 * A {@link ResourceTransformer} that is associated with a {@link DataSource2}.
 */
public final class BoundTransformer {

    /**
     * The targeted {@link ResourceTransformer}.
     */
    final ResourceTransformer outer;

    private final DataSource2 dataSource;

    /**
     * The data source is fixed here and passed to every transform call.
     */
    public BoundTransformer(ResourceTransformer outer, DataSource2 dataSource) {
        this.outer = outer;
        this.dataSource = dataSource;
    }

    public final ReusableResource transform(
            ReusableResource resource) {
        // Callers supply only the resource. The stored data source is always passed to the outer
        // transformer.
        return outer.applyTransform(dataSource, resource);
    }
}
