package redact;

/**
 * A function of two arguments, called as i.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R i(P1 first, P2 second) {
        return invoke(first, second);
    }
}
