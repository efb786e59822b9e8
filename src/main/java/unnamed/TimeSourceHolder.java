/*
 * Holds a static TimeSource that starts null and is never assigned in this class.
 */
package unnamed;

public abstract class TimeSourceHolder {
  private static TimeSource timeSource = null;

  public static final TimeSource getTimeSource() {
    return timeSource;
  }
}
