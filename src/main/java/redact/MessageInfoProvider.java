package redact;

/** MessageInfoFactory's name for an InfoFactory. */
public interface MessageInfoProvider extends InfoFactory {
}
