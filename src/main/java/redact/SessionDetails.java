/*
 * Immutable value for a session: its id, the first session's id, its index and its start time.
 * equals, hashCode and toString are all based on these four fields.
 */
package redact;

/**
 * Data class that contains parameters that define current session.
 */
public final class SessionDetails {

    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    // in microseconds.
    public final long sessionStartTimestampUs;

    /**
     * Both ids must be non-null. The index and the timestamp are not range-checked.
     */
    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        Intrinsics.requireNonNullParameter("sessionId", sessionId);
        Intrinsics.requireNonNullParameter("firstSessionId", firstSessionId);
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares fields in declaration order and returns false at the first mismatch: ids
        // through Intrinsics.isEqual, numbers with ==.
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof SessionDetails)) {
                return false;
            } else {
                SessionDetails other = (SessionDetails)object;
                if (!Intrinsics.isEqual(this.sessionId, other.sessionId)) {
                    return false;
                } else if (!Intrinsics.isEqual(this.firstSessionId, other.firstSessionId)) {
                    return false;
                } else if (this.sessionIndex != other.sessionIndex) {
                    return false;
                } else {
                    return this.sessionStartTimestampUs == other.sessionStartTimestampUs;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. The ids are non-null after
        // construction, so no null check is needed. Example: id hashes 1 and 2, index 3 and
        // timestamp 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.sessionId.hashCode();
        result = result * 31 + this.firstSessionId.hashCode();
        result = result * 31 + this.sessionIndex;
        return result * 31 + Long.hashCode(this.sessionStartTimestampUs);
    }

    @Override
    public final String toString() {
        // Example output: SessionDetails(sessionId=a, firstSessionId=a, sessionIndex=0,
        // sessionStartTimestampUs=5).
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
    }
}
