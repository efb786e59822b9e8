/*
 * Handler callback that recycles the ReusableResource carried by messages whose what is 1 and
 * declines all other messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class RecycleMessageCallback implements Handler.Callback {

    static final int RECYCLE_RESOURCE = 1;

    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((ReusableResource) message.obj).recycle();
        return true;
    }
}
