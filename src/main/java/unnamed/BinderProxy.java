/*
 * Wraps the IBinder passed to the constructor and hands that same object back from asBinder to
 * satisfy RemoteInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {

  /**
   * Constructor with mRemote param.
   */
  public BinderProxy(IBinder remote) {
    this.mRemote = remote;
  }

  private IBinder mRemote;

  @Override
  public final IBinder asBinder() {
    return this.mRemote;
  }
}
