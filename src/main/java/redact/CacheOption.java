/*
 * Pairs a non-empty string key with a value and an Updater that can feed the key bytes and the
 * value into a MessageDigest. Equality and hash code depend on the key alone, so two options with
 * the same key but different values count as equal in sets and maps.
 */
package redact;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class CacheOption<T> {
    /**
     * Shared updater that does nothing; of() casts it to any type parameter, which is sound
     * because it never reads the value.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value,
                                 MessageDigest messageDigest) {
            // Intentionally empty.
        }
    };
    public final String key;
    public final T      value;
    public final Updater<T> updater;
    /**
     * Declared volatile so that an array written by one thread is seen by others.
     */
    public volatile byte[] cachedBytes;

    public CacheOption(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one is rejected
        // before any field is set.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value,
                    MessageDigest messageDigest);
    }

    @SuppressWarnings("unchecked")
    public static <T> CacheOption<T> of(String key, T value) {
        return new CacheOption<>(key, value, (Updater<T>) NO_OP_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CacheOption) {
            CacheOption<?> other = (CacheOption<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
