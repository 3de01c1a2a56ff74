package redact;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/** Sets up ALPN on the SSL sockets that it matches. */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void setProtocols(SSLSocket sslSocket, String hostname, List<Protocol> protocols);
}
