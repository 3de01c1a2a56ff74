/*
 * Calls android.os.Trace's counter and async-section methods directly, which need API 29.
 */
package redact

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

/** The platform's own counter and async sections, from API 29 (TraceCompat). */
@RequiresApi(Build.VERSION_CODES.Q)
internal object TraceApi29 {
    @JvmStatic
    fun counterTrace(id: Int, name: String) {
        // The int id is widened because setCounter takes a long.
        Trace.setCounter(name, id.toLong())
    }

    @JvmStatic
    fun beginAsyncSection(cookie: Int, methodName: String) {
        // The cookie pairs this begin with the endAsyncSection that has the same name and cookie.
        Trace.beginAsyncSection(methodName, cookie)
    }

    @JvmStatic
    fun endAsyncSection(cookie: Int, name: String) {
        Trace.endAsyncSection(name, cookie)
    }
}
