/*
 * Declares an empty final class with no members or behavior.
 */
package redact;

public final class EmptyHolder {}
