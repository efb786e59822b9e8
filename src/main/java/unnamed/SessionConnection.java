package unnamed;

import android.support.v4.media.session.MediaSessionCompat$Token;

/**
 * Media session connection contract: connect, disconnect, and expose the session token.
 */
public interface SessionConnection {
    public MediaSessionCompat$Token getSessionToken();

    public void connect();

    public void disconnect();
}
