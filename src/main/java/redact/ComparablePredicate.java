/*
 * Two-argument test over comparable values that also carries Bounded for that type.
 */
package redact;

public interface ComparablePredicate<T extends Comparable<? super T>> extends Bounded<T> {
    boolean test(T one, T another);
}
