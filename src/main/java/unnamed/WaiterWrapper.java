/*
 * Carries a single Waiter in a public final field and prints as WaiterEB(...) using that waiter's
 * own string form.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

import kotlin.jvm.JvmField;

public final class WaiterWrapper {

  @JvmField
  public final Waiter waiter;

  public WaiterWrapper(Waiter waiter) {
    this.waiter = waiter;
  }

  @Override
  public final String toString() {
    return "WaiterEB(" + waiter + ")";
  }
}
