package redact;

/**
 * The base of the lambda classes: a Kotlin Lambda of the given arity.
 */
public abstract class AbstractIdProvider<R> extends kotlin.jvm.internal.Lambda<R> {
    public AbstractIdProvider(int arity) {
        super(arity);
    }
}
