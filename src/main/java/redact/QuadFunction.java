package redact;

/**
 * Four-argument function type; its result type R is also the parameter given to kotlin.Function.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends kotlin.Function<R> {
  R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
