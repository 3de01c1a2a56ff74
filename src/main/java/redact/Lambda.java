package redact;

/**
 * The base of the lambda classes: a Kotlin Lambda of the given arity.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
