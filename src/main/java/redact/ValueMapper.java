package redact;

/** Maps a value to the text that InternalUtils.appendValue appends. */
public interface ValueMapper {
    Object apply(Object value);
}
