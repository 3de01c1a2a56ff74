package redact;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/** Readies a platform SSL socket before its parameters are set. */
public final class SocketHelper {
    private SocketHelper() {
    }

    /** Turns session tickets on; a socket that SSLSockets does not support throws IllegalArgumentException. */
    public static void prepare(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
