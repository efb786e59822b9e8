package unnamed;

import android.util.Log;

import com.fenvador.ecapp.WejoApplication;

import io.socket.emitter.Emitter;

/**
 * "disconnect" of the chat socket. The client reconnects by itself while the listeners stay
 * registered, so the application keeps its started flag until disconnectSocket clears it; the
 * event is only logged.
 */
public final class DisconnectListener implements Emitter.Listener {
    final WejoApplication application;

    public DisconnectListener(WejoApplication application) {
        this.application = application;
    }

    @Override
    public final void call(Object... args) {
        Log.d("ttt socket: ", "disconnected" + (args.length > 0 ? ": " + args[0] : ""));
    }
}
