/*
 * Timeout handler for a socket: when the timeout fires it closes the socket, which makes blocked
 * reads and writes on it fail. It also builds SocketTimeoutException instances that carry an
 * optional cause.
 */
package redact;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutBase {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException e) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // A null cause leaves the new exception without one.
        if (e != null) {
            ioe.initCause(e);
        }
        return ioe;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            OkioLog.logger.log(
                    Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is rethrown unless Utils.isIgnorableAssertion accepts it; accepted
            // ones are logged like any other close failure.
            if (!Utils.isIgnorableAssertion(e)) {
                throw e;
            }

            OkioLog.logger.log(
                    Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
