/*
 * Lifecycle contract for a request: begin, pause, clear, status queries and an equivalence check.
 */
package unnamed;

public interface Request2 {

    void begin();

    void clear();

    void pause();

    boolean isComplete();

    boolean isRunning();

    boolean isFailed();

    boolean isEquivalentTo(Request2 other);

    boolean canSetImage();
}
