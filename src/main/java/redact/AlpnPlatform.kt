/*
 * Applies and reads TLS ALPN protocol names on an SSLSocket through the standard SSLParameters and
 * getApplicationProtocol calls. configureProtocols sets the offered names before the handshake,
 * and selectProtocol reads the agreed one afterwards.
 */
package redact

import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

import okhttp3.Protocol

internal class AlpnPlatform : PlatformHolder() {
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val parameters: SSLParameters = sslSocket.getSSLParameters()

        // Names come from toString, so [HTTP_1_0, HTTP_2, HTTP_1_1] becomes ["h2", "http/1.1"].
        val protocolNames = protocols.filter { it != Protocol.HTTP_1_0 }
            .map { it.toString() } // No ALPN for 1.0.
            .toTypedArray()
        parameters.applicationProtocols = protocolNames

        // The edited parameters only take effect once they are set back on the socket.
        sslSocket.setSSLParameters(parameters)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        return try {
            // An empty name means no protocol was selected.
            sslSocket.getApplicationProtocol()?.takeUnless { it == "" }
        } catch (e: UnsupportedOperationException) {
            null // ALPN is not supported by this socket.
        }
    }

    companion object {
        /**
         * A version like "11" gives true and "8" gives false directly. "1.8" does not parse, so
         * the getApplicationProtocol method is looked up instead.
         */
        internal val ALPN_SUPPORTED: Boolean =
            System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 } ?: try {
                SSLSocket::class.java.getMethod("getApplicationProtocol")
                true
            } catch (e: NoSuchMethodException) {
                false
            }
    }
}
