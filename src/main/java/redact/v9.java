/*
 * Describes an app update request by update type and asset pack deletion permission; create builds
 * an AppUpdateInfoImpl with the given type and false for asset pack deletion.
 */
package redact;

/** Update type and asset pack deletion flag of an app update request. */
public abstract class v9 {

    public abstract int getAppUpdateType();

    public abstract boolean isAssetPackDeletionAllowed();

    public static AppUpdateInfoImpl create(int appUpdateType) {
        // Bit 1 marks appUpdateType as set and bit 2 allowAssetPackDeletion; both are set here,
        // giving 3.
        byte setProperties = (byte) ((byte) 1 | 2);
        if (setProperties != 3) {
            StringBuilder missing = new StringBuilder();
            if ((setProperties & 1) == 0) {
                missing.append(" appUpdateType");
            }
            if ((setProperties & 2) == 0) {
                missing.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        return new AppUpdateInfoImpl(appUpdateType, false);
    }
}
