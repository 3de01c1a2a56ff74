// Stand-in for SoLoader. The served com.facebook.soloader:soloader 0.12.1 has this same
// init(Context, boolean), but under Robolectric it throws: ApplicationInfo.nativeLibraryDir is null
// there. The native libraries it would load belong to the JS engine, which is not here either.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static volatile boolean initialized;

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
