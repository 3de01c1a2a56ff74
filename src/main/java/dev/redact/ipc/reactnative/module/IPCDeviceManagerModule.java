/*
 * React Native module, registered as IPCDeviceManager, that passes three strings from
 * DeviceInfoManager to JavaScript: the machine id, the shared layer version and the version. Each
 * method is a blocking synchronous call, so JavaScript gets the string as a direct return value
 * rather than a promise. The manager's call runs while the JavaScript thread waits.
 */
package dev.redact.ipc.reactnative.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import redact.DeviceInfoManager;
import redact.Intrinsics;

public final class IPCDeviceManagerModule extends ReactContextBaseJavaModule {
    private final DeviceInfoManager manager;

    public IPCDeviceManagerModule(ReactApplicationContext reactApplicationContext, DeviceInfoManager deviceInfoManager) {
        super(reactApplicationContext);
        Intrinsics.checkNotNullParameter("context", reactApplicationContext);
        Intrinsics.checkNotNullParameter("manager", deviceInfoManager);
        this.manager = deviceInfoManager;
    }

    @Override
    public String getName() {
        return "IPCDeviceManager";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public final String getMachineId() {
        return this.manager.getMachineId();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public final String getSharedLayerVersion() {
        return this.manager.getSharedLayerVersion();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public final String getVersion() {
        return this.manager.getVersion();
    }
}
