package redact;

/**
 * The options that v9.create builds: the update type and whether asset packs may be deleted.
 */
public final class AppUpdateInfoImpl extends v9 {
    public final int appUpdateType;
    public final boolean assetPackDeletionAllowed;

    public AppUpdateInfoImpl(int appUpdateType, boolean assetPackDeletionAllowed) {
        this.appUpdateType = appUpdateType;
        this.assetPackDeletionAllowed = assetPackDeletionAllowed;
    }

    @Override
    public int getAppUpdateType() {
        return this.appUpdateType;
    }

    @Override
    public boolean isAssetPackDeletionAllowed() {
        return this.assetPackDeletionAllowed;
    }
}
