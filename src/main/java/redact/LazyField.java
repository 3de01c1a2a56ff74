package redact;

import java.util.Map;

/** A message-typed extension value held as message or as its bytes until it is read. */
public class LazyField extends LazyValueHolder {
    /** The bytes: those kept, else the message's, else empty. */
    public ByteString toByteString() {
        if (bytes != null) {
            return bytes;
        }
        return value == null ? ByteString.EMPTY : value.getSettings();
    }

    /** An extension entry whose value is a LazyField, handed out without parsing it. */
    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public final Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            return entry.getValue();
        }

        @Override
        public Object setValue(Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
