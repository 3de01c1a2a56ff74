package redact;

/** Resolves a name against a host; null when it has no answer (InternalUtils). */
public interface HostResolver {
    String resolve(String host, String name);
}
