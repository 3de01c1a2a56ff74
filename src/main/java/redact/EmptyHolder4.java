/*
 * Type with no members and only the implicit constructor.
 */
package redact;

public final class EmptyHolder4 {
}
