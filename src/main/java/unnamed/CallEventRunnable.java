package unnamed;

import com.fenvador.ecapp.activity.BaseActivity;
import com.fenvador.ecapp.api.data.SocketCall;

/**
 * Posted to the main thread by CallReceiveListener for a call that arrived over the socket: the
 * screen on top shows the incoming-call dialog over itself. Both roles are the same BaseActivity.
 */
public final class CallEventRunnable implements Runnable {
    final CallReceiveListener listener;
    final SocketCall socketCall;
    final CallHost callHost;
    final CallOverlay callOverlay;

    public CallEventRunnable(CallReceiveListener listener, SocketCall socketCall, CallHost callHost, CallOverlay callOverlay) {
        this.listener = listener;
        this.socketCall = socketCall;
        this.callHost = callHost;
        this.callOverlay = callOverlay;
    }

    @Override
    public final void run() {
        ((BaseActivity) callOverlay).showIncomingCall(socketCall);
    }
}
