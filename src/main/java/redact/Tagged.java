/*
 * Declares an empty interface; implementing it adds no methods.
 */
package redact;

public interface Tagged {
}
