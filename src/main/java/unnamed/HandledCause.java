/*
 * Wraps a Throwable with a handled flag stored as a volatile int, 0 or 1, that an
 * AtomicIntegerFieldUpdater changes atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.JvmField;

public class HandledCause {

  private volatile int _handled$volatile;

  private final static AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledCause.class, "_handled$volatile");

  @JvmField
  public final Throwable cause;
  
  public HandledCause(boolean handled, Throwable cause) {
    this.cause = cause;
    this._handled$volatile = (handled ? 1 : 0);
  }

  public final boolean isHandled() {
    return handledUpdater.get(this) != 0;
  }

  /**
   * Only the caller that moves the flag from 0 to 1 gets true. Later calls, and calls on a cause
   * created as already handled, return false.
   */
  public final boolean markHandled() {
      return handledUpdater.compareAndSet(this, 0, 1);
  }

  @Override
  public final String toString() {
      return getClass().getSimpleName() + "[" + cause + "]";
  }
}
