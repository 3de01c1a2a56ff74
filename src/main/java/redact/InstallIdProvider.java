package redact;

/**
 * Where the crash reports' install ids come from; Ids is the pair that InstallIds holds.
 */
public final class InstallIdProvider {
    private InstallIdProvider() {
    }

    public abstract static class Ids {
        public abstract String getCrashlyticsInstallId();

        public abstract String getFirebaseInstallationId();
    }
}
