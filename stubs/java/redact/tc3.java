// Stand-in for the monitoring SDK (not served): its internal log, which writes each line to Logcat.
package redact;

import android.util.Log;

import java.util.List;

public final class tc3 implements wn1 {
    @Override
    public void a(wn1.a level, wn1.b target, String message, Throwable throwable) {
        Log.println(level == wn1.a.ERROR ? Log.ERROR : level == wn1.a.WARN ? Log.WARN : Log.VERBOSE,
                "SdkLog", target + ": " + message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }

    @Override
    public void b(wn1.a level, List<wn1.b> targets, String message, Throwable throwable) {
        for (wn1.b target : targets) {
            a(level, target, message, throwable);
        }
    }
}
