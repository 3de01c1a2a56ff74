// Stand-in for React Native (react-android is not served). createContextInBackground builds a
// ReactApplicationContext on a background thread with the native modules of every package, lets
// the bundle loader name its bundle (there is no JS engine to run it), then, on the main thread,
// makes it the current context and tells the event listeners that it is up.
package com.facebook.react;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import redact.NativePackage;

public class ReactInstanceManager {
    public final Collection<ReactInstanceEventListener> eventListeners = new CopyOnWriteArrayList<>();

    private final Application application;
    private final List<NativePackage> packages;
    private volatile JSBundleLoader mBundleLoader;
    private volatile ReactContext currentReactContext;

    public ReactInstanceManager(Application application, JSBundleLoader bundleLoader, List<NativePackage> packages) {
        this.application = application;
        this.mBundleLoader = bundleLoader;
        this.packages = new ArrayList<>(packages);
    }

    public void createContextInBackground() {
        new Thread(() -> {
            ReactApplicationContext context = new ReactApplicationContext(application);
            List<NativeModule> modules = new ArrayList<>();
            for (NativePackage reactPackage : packages) {
                modules.addAll(reactPackage.getNativeModules(context));
            }
            mBundleLoader.loadScript(context);
            context.initializeWithInstance(modules);
            new Handler(Looper.getMainLooper()).post(() -> {
                currentReactContext = context;
                for (ReactInstanceEventListener listener : eventListeners) {
                    listener.onReactContextInitialized(context);
                }
            });
        }, "create_react_context").start();
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }
}
