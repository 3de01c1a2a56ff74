// Stand-in for React Native's MainReactPackage (react-android is not served), under the name the
// tree gives it. Of the core modules it brings, only HeadlessJsTaskSupport is built: the others
// serve JS features that have no JS engine to run here.
package redact;

import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.HeadlessJsTaskSupportModule;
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
        return Collections.singletonList(new HeadlessJsTaskSupportModule(reactContext));
    }

    @Override
    public List<ViewManager<View, ViewShadowNode<?>>> getViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
