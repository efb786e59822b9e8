package unnamed;

import io.reactivex.functions.BiConsumer;

/**
 * Result consumer chosen by index, for requests whose answer needs no handling on screen.
 * Index 24: a notice was marked read after its Jo review was sent.
 */
public final class IndexedConsumer implements BiConsumer {
    final int index;

    public IndexedConsumer(int index) {
        this.index = index;
    }

    @Override
    public void accept(Object response, Object error) {
        // Fire and forget: the result and any error are dropped.
    }
}
