/*
 * Sends numbered messages to a remote Messenger built from a binder; registerClient packs the
 * app's package name and the stored root hints into a bundle and sends it as message 6.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerClient {
    private Messenger mMessenger;
    private Bundle mRootHints;

    public MessengerClient(IBinder iBinder, Bundle bundle) {
        this.mMessenger = new Messenger(iBinder);
        this.mRootHints = bundle;
    }

    public final void registerClient(Context context, Messenger messenger) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putString("data_package_name", context.getPackageName());
        bundle.putBundle("data_root_hints", this.mRootHints);
        sendMessage(6, bundle, messenger);
    }

    public final void sendMessage(int i, Bundle bundle, Messenger messenger) throws RemoteException {
        Message obtain = Message.obtain();
        obtain.what = i;
        obtain.arg1 = 1;
        obtain.setData(bundle);
        // replyTo gives the remote side the caller's Messenger to answer on.
        obtain.replyTo = messenger;
        // Throws RemoteException when the remote side's handler no longer exists.
        this.mMessenger.send(obtain);
    }
}
