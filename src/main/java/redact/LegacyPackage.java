/*
 * A deprecated package base whose module-creation entry point always throws, leaving subclasses to
 * expose modules only through getModules.
 */
package redact;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

@Deprecated
public abstract class LegacyPackage implements ModulePackage {
  @Override
  public final List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
    throw new RuntimeException("ReactInstancePackage must be passed in the ReactInstanceManager.");
  }

  public abstract List getModules();
}
