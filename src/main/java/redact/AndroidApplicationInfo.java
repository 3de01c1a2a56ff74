/*
 * Holds four application strings in final fields. Each is set once by the constructor, in the
 * order packageName, versionName, appBuildVersion, deviceManufacturer. None is checked for null.
 */
package redact;

/**
 * The application fields that AppInfoEncoder writes.
 */
public final class AndroidApplicationInfo {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final String deviceManufacturer;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion,
            String deviceManufacturer) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
    }
}
