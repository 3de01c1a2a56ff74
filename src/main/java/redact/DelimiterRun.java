package redact;

/**
 * A run of delimiter characters in the inline text; its length is how many there are.
 */
public final class DelimiterRun {
    public int length;
}
