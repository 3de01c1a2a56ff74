// Stand-in for React Native (react-android is not served). There is no JS engine here: a test or an
// example plays the JS side. It hears what native code sends to JS through the listeners it adds
// with addJSEventListener, finds modules with getNativeModule, and calls their @ReactMethod methods
// with callNativeMethod, as the JS bundle would.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper implements JSBundleLoaderDelegate {
    /**
     * The JS side of a run: hears each event that native code emits to JS, and each other call on a
     * JS module as "Module.method" with the call's arguments as data.
     */
    public interface JSEventListener {
        void onEvent(String eventName, Object data);
    }

    private final Map<String, NativeModule> nativeModules = new ConcurrentHashMap<>();
    private final List<JSEventListener> jsEventListeners = new CopyOnWriteArrayList<>();
    private volatile boolean active;
    private volatile String sourceURL;

    public ReactContext(Context base) {
        super(base);
    }

    /** Called by the instance manager once the modules of every package are built. */
    public void initializeWithInstance(Collection<NativeModule> modules) {
        for (NativeModule module : modules) {
            nativeModules.put(module.getName(), module);
        }
        active = true;
    }

    public boolean hasActiveReactInstance() {
        return active;
    }

    public void destroy() {
        active = false;
    }

    public NativeModule getNativeModule(String moduleName) {
        return nativeModules.get(moduleName);
    }

    public Collection<NativeModule> getNativeModules() {
        return nativeModules.values();
    }

    /** Each call on the returned JS module is handed to the JS side's listeners. */
    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    boolean emit = method.getName().equals("emit") && args.length == 2 && args[0] instanceof String;
                    String eventName = emit ? (String) args[0] : jsInterface.getSimpleName() + "." + method.getName();
                    Object data = emit ? args[1] : args;
                    for (JSEventListener listener : jsEventListeners) {
                        listener.onEvent(eventName, data);
                    }
                    return null;
                });
    }

    public void addJSEventListener(JSEventListener listener) {
        jsEventListeners.add(listener);
    }

    public void removeJSEventListener(JSEventListener listener) {
        jsEventListeners.remove(listener);
    }

    /**
     * Calls the @ReactMethod named methodName of the module named moduleName on this thread, as JS
     * would: JS numbers are given as any Number and passed as the parameter's int or double.
     * Returns what a blocking synchronous method returns.
     */
    public Object callNativeMethod(String moduleName, String methodName, Object... args) {
        NativeModule module = nativeModules.get(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module " + moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || !method.isAnnotationPresent(ReactMethod.class)
                    || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg instanceof Number && (types[i] == int.class || types[i] == Integer.class)) {
                    arg = ((Number) arg).intValue();
                } else if (arg instanceof Number && (types[i] == double.class || types[i] == Double.class)) {
                    arg = ((Number) arg).doubleValue();
                }
                values[i] = arg;
            }
            try {
                return method.invoke(module, values);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
        throw new IllegalArgumentException("No @ReactMethod " + moduleName + "." + methodName + " taking " + args.length + " arguments");
    }

    /** The URL of the bundle that the instance manager's loader named for this context. */
    public String getSourceURL() {
        return sourceURL;
    }

    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        sourceURL = assetURL;
    }

    @Override
    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        this.sourceURL = sourceURL;
    }
}
