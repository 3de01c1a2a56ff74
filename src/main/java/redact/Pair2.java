package redact;

import java.io.Serializable;

/**
 * Two values, read through the public fields first and second.
 */
public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
