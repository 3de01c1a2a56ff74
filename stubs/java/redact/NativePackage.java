// Stand-in for React Native's ReactPackage (react-android is not served), under the name the tree
// gives it: a set of native modules and view managers handed to the instance manager.
package redact;

import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public interface NativePackage {
    List<NativeModule> getNativeModules(ReactApplicationContext reactContext);

    List<ViewManager<View, ViewShadowNode<?>>> getViewManagers(ReactApplicationContext reactContext);
}
