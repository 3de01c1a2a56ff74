package redact;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * The TLS platform that sockets are set up through; its log and the shared platform's facts hand
 * on to OkHttp's Platform.
 */
public class PlatformHolder {
    public static final Shared platform = new Shared();

    /** Offers the protocols on the socket; this base platform offers none. */
    public void configureProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    }

    /** The protocol that the socket agreed on; this base platform knows none. */
    public String selectProtocol(SSLSocket sslSocket) {
        return null;
    }

    /** Logs at OkHttp's level (4 info, 5 warning). */
    public static void log(int level, String message, Throwable t) {
        Platform.Companion.get().log(message, level, t);
    }

    /** What the running platform offers. */
    public static final class Shared {
        public boolean isAvailable() {
            return Platform.Companion.isAndroid();
        }

        public List<String> protocolNames(List<Protocol> protocols) {
            return Platform.Companion.alpnProtocolNames(protocols);
        }
    }
}
