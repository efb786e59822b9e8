/*
 * Adds nothing to AbstractDeferredWrapper; it only passes the DiskCacheConfigFactory to the
 * superclass constructor.
 */
package unnamed;

public final class WrapperTask extends AbstractDeferredWrapper {
    public WrapperTask(DiskCacheConfigFactory diskCacheConfigFactory) {
        super(diskCacheConfigFactory);
    }
}
