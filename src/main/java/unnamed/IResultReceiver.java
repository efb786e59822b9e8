/*
 * Binder interface through which a remote caller delivers a result code and a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * Built when the interface is initialized by replacing each '$' with '.', which gives
     * android.support.v4.os.IResultReceiver.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');


    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

}
