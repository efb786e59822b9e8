/*
 * A Supplier that holds a Kotlin Sequence and, on each get(), passes it to StreamsKt.a and returns
 * that result.
 */
package unnamed;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
    public final Sequence $this_asStream;

    public SequenceSupplier(Sequence sequence) {
        this.$this_asStream = sequence;
    }

    @Override
    public final Object get() {
        return StreamsKt.a(this.$this_asStream);
    }
}
