/*
 * An abstract factory that turns a list of decoders into a LifecycleBridge.
 */
package unnamed;

import java.util.List;

public abstract class ResourceFactory {

    public abstract LifecycleBridge createFetcher(List decoders);
}
