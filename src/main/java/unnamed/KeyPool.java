/*
 * Bounded recycling pool of key holders. obtain reuses a pooled holder or asks the subclass to
 * create a new one, and recycle keeps a returned holder only while fewer than 20 are held.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class KeyPool {

    private static final int MAX_SIZE = 20;
    private final Queue<KeyHolder> keyPool;

    public KeyPool() {
        int i = Utils.DEFAULT_VALUE;
        keyPool = new ArrayDeque<KeyHolder>(20);
    }

    public abstract KeyHolder createKey();

    public final KeyHolder obtain() {
        // poll returns null on an empty queue, and that null triggers createKey.
        KeyHolder holder = keyPool.poll();
        if (holder == null) {
            holder = createKey();
        }
        return holder;
    }

    public final void recycle(KeyHolder holder) {
        // At 20 held holders the extra one is dropped. ArrayDeque.offer rejects a null holder with
        // NullPointerException.
        if (keyPool.size() < 20) {
            keyPool.offer(holder);
        }
    }
}
