// Stand-in for React Native (react-android is not served): names the JS bundle to run. With no JS
// engine here, loading only tells the delegate (the React context) which bundle it would run.
package com.facebook.react.bridge;

import android.content.Context;

public abstract class JSBundleLoader {
    public static JSBundleLoader createAssetLoader(final Context context, final String assetUrl, final boolean loadSynchronously) {
        return new JSBundleLoader() {
            @Override
            public String loadScript(JSBundleLoaderDelegate delegate) {
                delegate.loadScriptFromAssets(context.getAssets(), assetUrl, loadSynchronously);
                return assetUrl;
            }
        };
    }

    public static JSBundleLoader createFileLoader(final String fileName) {
        return new JSBundleLoader() {
            @Override
            public String loadScript(JSBundleLoaderDelegate delegate) {
                delegate.loadScriptFromFile(fileName, fileName, false);
                return fileName;
            }
        };
    }

    /** Loads the bundle into the delegate and returns its source URL. */
    public abstract String loadScript(JSBundleLoaderDelegate delegate);
}
