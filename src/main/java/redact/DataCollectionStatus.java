/*
 * Value object that pairs two jc0 collection states with a session sampling rate and gives them
 * structural equals, hashCode and toString. The no-argument constructor and the int constructor
 * both set COLLECTION_SDK_NOT_INSTALLED for both states and a rate of 1.0; the int argument is
 * ignored.
 */
package redact;

public final class DataCollectionStatus {
    public final jc0 performance;
    public final jc0 crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus() {
        this(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataCollectionStatus)) return false;
        DataCollectionStatus status = (DataCollectionStatus) obj;
        // The two states are compared with != and so by reference.
        if (this.performance != status.performance) return false;
        if (this.crashlytics != status.crashlytics) return false;
        if (!Intrinsics.areEqual(this.sessionSamplingRate, status.sessionSamplingRate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds performance, then crashlytics, then the rate with factor 31, so swapping two
        // different states changes the hash.
        int hashCode = this.crashlytics.hashCode() + (this.performance.hashCode() * 31);
        return Double.hashCode(this.sessionSamplingRate) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }

    public DataCollectionStatus(int i) {
        this(jc0.COLLECTION_SDK_NOT_INSTALLED, jc0.COLLECTION_SDK_NOT_INSTALLED, 1.0d);
    }

    /**
     * Both states must be non-null, but the rate is stored without a range check, so values
     * outside 0 to 1 are accepted.
     */
    public DataCollectionStatus(jc0 performance, jc0 crashlytics, double sampling) {
        Intrinsics.checkNotNullParameter("performance", performance);
        Intrinsics.checkNotNullParameter("crashlytics", crashlytics);
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sampling;
    }
}
