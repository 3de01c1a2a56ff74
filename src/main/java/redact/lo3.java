package redact;

/**
 * Thrown when a when over an enum meets a value that none of its branches takes.
 */
public final class lo3 extends kotlin.NoWhenBranchMatchedException {
}
