/*
 * Decides whether the installed com.google.android.gms package carries an expected signature. The
 * result is cached in static fields so the lookup runs only until checkDone is set. On any build
 * type other than "user", the method returns true regardless of that result.
 */
package redact;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GooglePlayServicesChecker {
    public static boolean checkDone;
    public static boolean isGooglePlayServicesTrusted;
    public static final AtomicBoolean warned;

    static {
        new AtomicBoolean();
        warned = new AtomicBoolean();
    }

    public static boolean isGooglePlayServicesTrusted(Context context) {
        if (!checkDone) {
            try {
                PackageInfo packageInfo = SingletonHolder.getManager(context).getPackageInfo(64, "com.google.android.gms");
                SignatureVerifier.getInstance(context);
                // The result is true only when package info exists, hasKnownSignature with false
                // returns false, and hasKnownSignature with true returns true. Every other
                // combination stores false.
                if (packageInfo == null || SignatureVerifier.hasKnownSignature(packageInfo, false) || !SignatureVerifier.hasKnownSignature(packageInfo, true)) {
                    isGooglePlayServicesTrusted = false;
                } else {
                    isGooglePlayServicesTrusted = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged: the flag keeps its default false, and finally
                // still sets checkDone, so the lookup is not retried.
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", e);
            } finally {
                checkDone = true;
            }
        }
        // Build.TYPE values such as "userdebug" or "eng" make this return true even when the check
        // failed.
        return isGooglePlayServicesTrusted || !"user".equals(Build.TYPE);
    }
}
