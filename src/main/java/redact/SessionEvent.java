/*
 * Describes a session start: the constructor always sets eventType to SESSION_START and stores the
 * session and application info, with value-style equals, hashCode and toString.
 */
package redact;

public final class SessionEvent {

    public final SessionEventType eventType;
    public final SessionInfo sessionData;
    public final ApplicationInfo2 applicationInfo;

    public SessionEvent(SessionInfo sessionData, ApplicationInfo2 applicationInfo) {
        this.eventType = SessionEventType.SESSION_START;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData +
                ", applicationInfo=" + this.applicationInfo + ")";
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both info fields directly, so they must be non-null here; the 31
        // multiplier folds eventType, sessionData and applicationInfo in that order.
        int result = this.eventType.hashCode();
        result = result * 31 + sessionData.hashCode();
        result = result * 31 + applicationInfo.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionEvent)) return false;

        SessionEvent sessionEvent = (SessionEvent) other;
        // eventType is compared by reference, which is enough for enum constants.
        if (this.eventType != sessionEvent.eventType) return false;
        if (!Intrinsics.areEqual(this.sessionData, sessionEvent.sessionData)) return false;
        if (!Intrinsics.areEqual(this.applicationInfo, sessionEvent.applicationInfo)) return false;

        return true;
    }
}
