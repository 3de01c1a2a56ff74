/*
 * Supplies Component instances through its single create method.
 */
package redact;

public interface Factory {
	Component create();
}
