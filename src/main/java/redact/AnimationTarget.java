package redact;

/**
 * What an AnimatedPanel animates.
 */
public interface AnimationTarget {
}
