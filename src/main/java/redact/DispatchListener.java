package redact;

/** Hears what an AsyncResource delivers. */
public interface DispatchListener<T> {
}
