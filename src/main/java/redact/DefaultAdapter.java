/*
 * Final subclass of mu4 that adds nothing of its own.
 */
package redact;

public final class DefaultAdapter extends mu4 {
}
