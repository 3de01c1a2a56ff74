/*
 * A lifecycle listener that declares no members of its own.
 */
package redact;

public final class EmptyDelegate implements LifecycleListener {
}
