package redact;

/** A DataStore: the stored value as a flow that replays the latest value to each collector. */
public interface ReplayableFlow<T> extends androidx.datastore.core.DataStore<T> {
}
