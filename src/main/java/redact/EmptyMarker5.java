/*
 * Empty final class with no members, so only its type and identity exist.
 */
package redact;

public final class EmptyMarker5 {
}
