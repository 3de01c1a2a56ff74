/*
 * Wraps an app id as a value: equality and the hash code both come from appId alone, so two
 * instances with the same id match in sets and maps.
 */
package redact;

/**
 * The app that a session event comes from.
 */
public final class ApplicationInfo2 {
    public final String appId;

    public ApplicationInfo2(String appId) {
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ApplicationInfo2 && this.appId.equals(((ApplicationInfo2) other).appId);
    }

    @Override
    public final int hashCode() {
        return this.appId.hashCode();
    }

    @Override
    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ")";
    }
}
