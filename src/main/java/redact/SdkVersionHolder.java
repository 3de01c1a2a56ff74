package redact;

import android.os.Build;

/**
 * The SDK version of the device that the code runs on.
 */
public final class SdkVersionHolder {
    public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();

    public final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkVersionHolder() {
    }
}
