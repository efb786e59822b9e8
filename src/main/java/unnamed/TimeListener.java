package unnamed;

/**
 * A single callback that receives a long time together with a PendingContinuation.
 */
public interface TimeListener {
    void onTimeChanged(long time, PendingContinuation continuation);
}
