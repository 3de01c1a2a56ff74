/*
 * Writes an AndroidApplicationInfo into an EncoderContext as four named fields, in the order
 * package name, version name, build version, then device manufacturer. The static field
 * descriptors are the keys, and one shared instance serves every call.
 */
package redact;

import java.io.IOException;

public final class AppInfoEncoder implements ValueEncoder {
  public static final AppInfoEncoder instance = new AppInfoEncoder();
  public static final FieldDescriptor packageNameKey = FieldDescriptor.of("packageName");
  public static final FieldDescriptor versionNameKey = FieldDescriptor.of("versionName");
  public static final FieldDescriptor appBuildVersionKey = FieldDescriptor.of("appBuildVersion");
  public static final FieldDescriptor deviceManufacturerKey =
      FieldDescriptor.of("deviceManufacturer");

  @Override
  public final void encode(Object obj, Object objectEncoderContext)
      throws IOException {
    // Both arguments arrive as Object and are cast here, so a value of any other type throws
    // ClassCastException before any field is written.
    AndroidApplicationInfo application = (AndroidApplicationInfo) obj;
    EncoderContext encoderContext = (EncoderContext) objectEncoderContext;
    encoderContext.add(packageNameKey, application.packageName);
    encoderContext.add(versionNameKey, application.versionName);
    encoderContext.add(appBuildVersionKey, application.appBuildVersion);
    encoderContext.add(deviceManufacturerKey, application.deviceManufacturer);
  }
}
