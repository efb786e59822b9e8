/*
 * Keeps an ordered list of class-to-factory entries and returns the factory from the first entry
 * that handles a requested class, or null if none does; both methods synchronize on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {
    private final List<ResourceEncoderEntry> encoders = new ArrayList<>();

    public final synchronized void register(Class cls, TranscoderFactory transcoderFactory) {
        this.encoders.add(new ResourceEncoderEntry(cls, transcoderFactory));
    }

    public final synchronized TranscoderFactory findEncoder(Class cls) {
        int size = this.encoders.size();
        // This is a linear scan in registration order, so when several entries handle the same
        // class the earliest registered one wins.
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry resourceEncoderEntry = this.encoders.get(i);
            if (resourceEncoderEntry.handles(cls)) {
                return resourceEncoderEntry.encoder;
            }
        }
        return null;
    }
}
