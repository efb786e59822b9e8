package unnamed;

import android.util.Log;

import com.fenvador.ecapp.WejoApplication;

import io.socket.emitter.Emitter;

/**
 * "connect" of the chat socket. Nothing has to be sent on connect: the server pushes message and
 * call events to every connected client, and the application's started flag is already set by
 * connectSocket, so the event is only logged.
 */
public final class ConnectListener implements Emitter.Listener {
    final WejoApplication application;

    public ConnectListener(WejoApplication application) {
        this.application = application;
    }

    @Override
    public final void call(Object... args) {
        Log.d("ttt socket: ", "connected");
    }
}
