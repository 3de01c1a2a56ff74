package redact;

/** The bounds of a ComparablePredicate. */
public interface Bounded<T extends Comparable<? super T>> {
}
