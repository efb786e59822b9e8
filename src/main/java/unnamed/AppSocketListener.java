/*
 * Socket.IO emitter listener holding the application object; when an event fires, call ignores all
 * its arguments and only reads the static application context.
 */
package unnamed;

import android.content.Context;

import com.fenvador.ecapp.WejoApplication;

import io.socket.emitter.Emitter;

public final class AppSocketListener implements Emitter.Listener {
    final WejoApplication wejoApplication;

    public AppSocketListener(WejoApplication wejoApplication) {
        this.wejoApplication = wejoApplication;
    }

    public final void call(Object ... objectArray) {
        Context context = WejoApplication.context;
    }
}
