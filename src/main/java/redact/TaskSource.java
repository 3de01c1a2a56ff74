package redact;

/** A source of values, which IndexedSource also reads by index. */
public interface TaskSource<V> {
}
