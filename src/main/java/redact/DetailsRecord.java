/*
 * Holds one device description as nine final fields, each set once by the constructor and never
 * changed. No field is checked, so any of them may be null.
 */
package redact;

/** A context's device: its names, kind, build and system. */
public final class DetailsRecord {
    public final String deviceName;
    public final String deviceBrand;
    public final String deviceModel;
    /**
     * The only non-null value this can hold is OTHER, since DetailsCategory has no other constant.
     */
    public final DetailsCategory deviceType;
    public final String deviceBuildId;
    public final String osName;
    public final String osMajorVersion;
    public final String osVersion;
    public final String architecture;

    public DetailsRecord(String deviceName, String deviceBrand, String deviceModel, DetailsCategory deviceType,
            String deviceBuildId, String osName, String osMajorVersion, String osVersion, String architecture) {
        this.deviceName = deviceName;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.deviceBuildId = deviceBuildId;
        this.osName = osName;
        this.osMajorVersion = osMajorVersion;
        this.osVersion = osVersion;
        this.architecture = architecture;
    }
}
