package unnamed;

/**
 * A single-method callback with no arguments or result that signals completion.
 */
public interface CompletionCallback {

  /**
   * Done callback
   */
  void done();
}
