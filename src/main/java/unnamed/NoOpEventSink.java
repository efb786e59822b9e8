/*
 * A shared single instance of an EmptyBase subclass that adds no behavior.
 */
package unnamed;

public final class NoOpEventSink extends EmptyBase {
    public static final NoOpEventSink INSTANCE = new NoOpEventSink();
}
