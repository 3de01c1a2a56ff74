/*
 * Holds a protobuf message lazily together with its serialized bytes. getOrInit installs a default
 * message under a lock, and getOrDefault computes the byte form from whichever message is present.
 * equals compares by message when both sides have one, and by bytes when neither does.
 */
package redact;

public class LazyHolder3 {
    /**
     * Both fields are volatile for the double-checked locking below: a thread that sees a non-null
     * value also sees the completed writes.
     */
    public volatile ProtoMessage value;
    public volatile ByteChunk defaultValue;

    static {
        ExtensionLookup.emptyLookup();
    }

    public final ProtoMessage getOrInit(ProtoMessage defaultInstance) {
        // First check without the lock; the second check inside the lock stops two threads from
        // both initializing.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        this.value = defaultInstance;
                        // Pairs the default message with empty bytes, so both fields are set
                        // together.
                        this.defaultValue = ByteChunk.EMPTY;
                        return defaultInstance;
                    } catch (ProtoParseException e) {
                        this.value = defaultInstance;
                        this.defaultValue = ByteChunk.EMPTY;
                        return defaultInstance;
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazyHolder3)) {
            return false;
        }
        LazyHolder3 lazyHolder3 = (LazyHolder3) object;
        SessionSource sessionSourceValue = this.value;
        SessionSource sessionSourceValue2 = lazyHolder3.value;
        if (sessionSourceValue == null && sessionSourceValue2 == null) {
            // With no message on either side, the holders are equal only if their byte forms
            // match.
            return getOrDefault().equals(lazyHolder3.getOrDefault());
        }
        if (sessionSourceValue != null && sessionSourceValue2 != null) {
            return sessionSourceValue.equals(sessionSourceValue2);
        }
        if (sessionSourceValue != null) {
            // When only one side holds a message, the other side is initialized from it before the
            // comparison.
            return sessionSourceValue.equals(lazyHolder3.getOrInit((ProtoMessage) sessionSourceValue.getSession()));
        }
        return getOrInit((ProtoMessage) sessionSourceValue2.getSession()).equals(sessionSourceValue2);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which may compare by bytes or by messages
        // depending on which fields are set.
        return 1;
    }

    public final ByteChunk getOrDefault() {
        if (this.defaultValue != null) {
            return this.defaultValue;
        }
        synchronized (this) {
            if (this.defaultValue == null) {
                if (this.value == null) {
                    this.defaultValue = ByteChunk.EMPTY;
                } else {
                    // Bytes are derived from the message on first request and then cached, so
                    // later calls skip the lock.
                    this.defaultValue = this.value.toBytes();
                }
                return this.defaultValue;
            }
            return this.defaultValue;
        }
    }
}
