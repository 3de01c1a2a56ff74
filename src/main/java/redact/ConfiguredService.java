package redact;

/** What ServiceFactory3 builds from a message. */
public interface ConfiguredService {
}
