package redact;

/** The base of DefaultConfigs. */
public abstract class ArrayCodec {
}
