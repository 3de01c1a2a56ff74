/*
 * Single-method source of a value, fetched through get.
 */
package redact;

public interface Supplier<T> {

	Object get();
}
