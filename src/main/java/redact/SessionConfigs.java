/*
 * Holder for five session settings, each of which may be absent, with field-by-field equals,
 * hashCode and toString.
 */
package redact;

public final class SessionConfigs {

    /**
     * Every field is boxed, so absence (null) stays distinct from false or zero.
     */
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(
            Boolean sessionEnabled,
            Double sessionSamplingRate,
            Integer sessionRestartTimeout,
            Integer cacheDuration,
            Long cacheUpdatedTime
    ) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionConfigs)) return false;

        SessionConfigs sessionConfigs = (SessionConfigs) o;
        // All five fields must match for equality; the checks stop at the first difference.
        if (!Intrinsics.areEqual(sessionEnabled, sessionConfigs.sessionEnabled)) return false;
        if (!Intrinsics.areEqual(sessionSamplingRate, sessionConfigs.sessionSamplingRate))
            return false;
        if (!Intrinsics.areEqual(sessionRestartTimeout, sessionConfigs.sessionRestartTimeout))
            return false;
        if (!Intrinsics.areEqual(cacheDuration, sessionConfigs.cacheDuration)) return false;
        if (!Intrinsics.areEqual(cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based fold with null counted as 0: all fields null gives 0, and only sessionEnabled =
        // true gives 1231 * 31^4 = 1136854351.
        int result = sessionEnabled == null ? 0 : sessionEnabled.hashCode();
        // sessionSamplingRate hashes via Double.hashCode, so 0.0 and -0.0 give different results.
        result = 31 * result + (sessionSamplingRate == null ? 0 : sessionSamplingRate.hashCode());
        result = 31 * result + (sessionRestartTimeout == null ? 0 : sessionRestartTimeout.hashCode());
        result = 31 * result + (cacheDuration == null ? 0 : cacheDuration.hashCode());
        result = 31 * result + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", e.g. SessionConfigs(sessionEnabled=null, ...).
        return "SessionConfigs(sessionEnabled=" + sessionEnabled + ", sessionSamplingRate=" +
                sessionSamplingRate + ", sessionRestartTimeout=" + sessionRestartTimeout +
                ", cacheDuration=" + cacheDuration + ", cacheUpdatedTime=" + cacheUpdatedTime + ")";
    }
}
