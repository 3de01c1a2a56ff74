package redact;

/** A function of one argument. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
