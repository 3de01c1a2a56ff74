package redact;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * A package of native modules as LegacyPackage declares it.
 */
public interface ModulePackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext);
}
