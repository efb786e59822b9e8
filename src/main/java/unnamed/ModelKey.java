/*
 * Pooled lookup key made of a model, a width and a height. obtain takes a recycled instance from a
 * shared queue or creates a new one, and resets width and height to 0; recycle puts the key back
 * in the queue. equals and hashCode compare all three fields.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ModelKey {
    private static final Queue<ModelKey> KEY_QUEUE;
    private Object model;
    private int width;
    private int height;

    public static ModelKey obtain(Object model) {
        Queue<ModelKey> queue = KEY_QUEUE;
        ModelKey pooled;
        // ArrayDeque is not thread-safe, so every access to the queue holds its lock.
        synchronized (queue) {
            pooled = queue.poll();
        }

        ModelKey modelKey = pooled;
        if (pooled == null) {
            modelKey = new ModelKey();
        }
        modelKey.model = model;
        modelKey.width = 0;
        modelKey.height = 0;
        return modelKey;
    }

    public final void recycle() {
        Queue<ModelKey> queue = KEY_QUEUE;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ModelKey) {
            ModelKey other = (ModelKey) o;
            return width == other.width && height == other.height && model.equals(other.model);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For example, height 2 and width 3 give (2*31+3)*31 = 2015 plus model.hashCode(); a null
        // model throws here and in equals.
        int hash = (height * 31 + width) * 31;
        return hash + model.hashCode();
    }
    static {
        KEY_QUEUE = new ArrayDeque<>(0);
    }
}
