/*
 * Timeout hook for a socket. When the timeout fires, the socket is closed so that blocked reads or
 * writes on it stop. Timeouts surface as a SocketTimeoutException, with the original IOException,
 * if there is one, as its cause.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends AsyncTimeout {
    final Socket socket;

    public SocketTimeout(Socket socket2) {
        this.socket = socket2;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            SocketUtils.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            if (e2.getCause() == null || e2.getMessage() == null || !e2.getMessage().contains("getsockname failed")) {
                throw e2;
            }
            SocketUtils.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e2);
        }
    }
}
