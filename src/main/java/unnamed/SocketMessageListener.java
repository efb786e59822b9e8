/*
 * Handles an incoming socket event by parsing its second argument into a SocketMessage and
 * starting a new thread with a TaskRunner for it. Events are ignored when the application has no
 * unread-update callback or when fewer than two arguments arrive. Any exception while parsing or
 * filtering resets the message-call flag in preferences and logs the error instead of propagating.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.fenvador.ecapp.WejoApplication;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.SocketMessage;

import io.socket.emitter.Emitter;

public final class SocketMessageListener implements Emitter.Listener {
    final WejoApplication application;

    public SocketMessageListener(WejoApplication wejoApplication) {
        this.application = wejoApplication;
    }

    @Override
    public void call(Object... values) {
        if (WejoApplication.updateUnreadCallbackOf(application) != null && values.length >= 2) {
            Object data = values[1];
            try {
                // The payload's toString() text is what Gson parses, so the second argument must
                // render as the message JSON.
                SocketMessage socketMessage = new Gson().fromJson(data.toString(), SocketMessage.class);
                if (socketMessage != null) {
                    socketMessage.getBody();
                    // The session member is read from preferences on every message; a missing
                    // member would throw and land in the catch below.
                    Member sessionMember = AppPreferences.getInstance(application).getMemberInfo();
                    // Own messages are skipped unless they are of type 9 or 10.
                    if (socketMessage.getUser_id() == sessionMember.getMember_id()
                            && socketMessage.getMessage_type() != 9
                            && socketMessage.getMessage_type() != 10) {
                        return;
                    }
                    // Each accepted message gets its own new thread, with this listener and the
                    // parsed message passed to the task.
                    new Thread(new TaskRunner(1, this, socketMessage)).start();
                }
            } catch (Exception exception) {
                // The static application context is used here rather than the application field.
                AppPreferences.getInstance(WejoApplication.context).resetMessageHasCallApi();
                Log.e("getMessageReceiveListener", exception.toString());
            }
        }
    }

}
