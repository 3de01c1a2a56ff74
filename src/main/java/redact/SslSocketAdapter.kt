/*
 * Handles ALPN for sockets through SSLSockets, which needs API level 29 and an available platform.
 * It accepts only sockets that SSLSockets reports as supported. It treats a null or empty
 * negotiated protocol as none.
 */
package redact

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

@SuppressLint("NewApi")
internal class SslSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return sslSocket.applicationProtocol.takeIf { it != null && it != "" }
    }

    override fun isSupported(): Boolean {
        return PlatformHolder.platform.isAvailable && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun setProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            // The socket is prepared before its parameters are read. The protocol list is then
            // set, and the parameters are written back to the socket through its setter.
            SocketHelper.prepare(sslSocket)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                PlatformHolder.platform.protocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the socket is rethrown as an IOException, with the
            // original kept as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
