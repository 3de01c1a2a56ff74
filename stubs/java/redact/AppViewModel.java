// Stand-in for React Native's ReactNativeHost (react-android is not served), under the name the tree
// gives it: the application's React host. instanceManager() builds the instance manager once, from
// the host's bundle file and packages.
package redact;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSBundleLoader;

import java.util.List;

public abstract class AppViewModel {
    private final Application application;
    private ReactInstanceManager instanceManager;

    protected AppViewModel(Application application) {
        this.application = application;
    }

    public abstract String getJSBundleFile();

    public abstract List<NativePackage> getPackages();

    public abstract void clearCache();

    public abstract void onCleared();

    public abstract void onStop();

    public final synchronized ReactInstanceManager instanceManager() {
        if (instanceManager == null) {
            String bundleFile = getJSBundleFile();
            JSBundleLoader loader = bundleFile.startsWith("assets://")
                    ? JSBundleLoader.createAssetLoader(application, bundleFile, true)
                    : JSBundleLoader.createFileLoader(bundleFile);
            instanceManager = new ReactInstanceManager(application, loader, getPackages());
        }
        return instanceManager;
    }
}
