package redact;

/**
 * A function of three arguments; its result type R is shared with kotlin.Function.
 */
public interface TriFunction<P1, P2, P3, R> extends kotlin.Function<R> {
  R apply(P1 param1, P2 param2, P3 param3);
}
