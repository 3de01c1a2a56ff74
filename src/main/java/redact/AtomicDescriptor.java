package redact;

/**
 * An operation on a lock-free structure, described so that any thread that meets it can perform it.
 */
public abstract class AtomicDescriptor {
    public abstract Object perform(Object affected);
}
