package redact;

/** A message value held as parsed message or as its bytes. */
public class LazyValueHolder {
    public volatile ByteString bytes;
    public volatile AxeConfigurable value;
}
