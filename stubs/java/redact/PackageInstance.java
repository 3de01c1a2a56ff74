// Stand-in for React Native's MainReactPackage (react-android is not served), under the name the
// tree gives it. The core modules it brings serve JS features that have no JS engine to run here,
// so it builds none.
package redact;

import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class PackageInstance implements NativePackage {
    public final MainPackageConfig config;

    public PackageInstance() {
        this.config = PackageSupport.config;
    }

    @Override
    public List<NativeModule> getNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager<View, ViewShadowNode<?>>> getViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
