/*
 * Clock whose nanoTime reads System.nanoTime, shared through INSTANCE.
 */
package unnamed;

public final class NanoClock extends Clock {
    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }
}
