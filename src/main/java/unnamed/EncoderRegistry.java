/*
 * Synchronized list of encoders tied to resource classes, searched in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry> encoders = new ArrayList<>();

    public final synchronized void register(Class resourceClass,
                                            ResourceEncoderDelegate encoder) {
        encoders.add(new EncoderEntry(resourceClass, encoder));
    }

    /**
     * Returns the encoder of the first registered entry whose handles check accepts the class, so
     * earlier registrations win over later ones; returns null when none match.
     */
    public final synchronized ResourceEncoderDelegate find(Class resourceClass) {
        for (EncoderEntry entry : encoders) {
            if (entry.handles(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

}
