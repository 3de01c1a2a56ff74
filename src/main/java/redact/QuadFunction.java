package redact;

/**
 * Four-argument function type; its result type R is also the parameter given to y81.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends y81<R> {
  R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
