/*
 * Contract for a store that puts values, retrieves them by size and type, and can be trimmed or
 * reset.
 */
package redact;

public interface KeyValueStore {
    <T> void put(T value);

    <T> T get(int size, Class<T> type);

    void trim(int level);

    Object getAndClear();

    void reset();
}
