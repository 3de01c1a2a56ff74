/*
 * Immutable pair of two install identifiers that implements InstallIdProvider.Ids, with value
 * equality against any Ids implementation and not just this class.
 */
package redact;

public final class InstallIds extends InstallIdProvider.Ids {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId) {
        // crashlyticsInstallId is required and null throws a NullPointerException;
        // firebaseInstallationId may be null, and equals, hashCode and toString all allow for
        // that.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
    }

    @Override
    public final String getCrashlyticsInstallId() {
        return crashlyticsInstallId;
    }

    @Override
    public final String getFirebaseInstallationId() {
        return firebaseInstallationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIdProvider.Ids) {
            InstallIdProvider.Ids other = (InstallIdProvider.Ids) obj;
            // The comparison goes through the other object's getters, so a different Ids
            // implementation holding the same two values is equal, and two null installation ids
            // also count as equal.
            if (crashlyticsInstallId.equals(other.getCrashlyticsInstallId())) {
                String installationId = firebaseInstallationId;
                if (installationId == null) {
                    if (other.getFirebaseInstallationId() == null) {
                        return true;
                    }
                } else if (installationId.equals(other.getFirebaseInstallationId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first id's hash is mixed with 1000003 before the second is XORed in; a null
        // installation id contributes 0, so the result is then just (h ^ 1000003) * 1000003.
        int hash = (crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String installationId = firebaseInstallationId;
        return (installationId == null ? 0 : installationId.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("InstallIds{crashlyticsInstallId=").append(crashlyticsInstallId).append(", firebaseInstallationId="), firebaseInstallationId, "}");
    }
}
