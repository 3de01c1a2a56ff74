/*
 * Supplies a time value as a long through a single method.
 */
package redact;

public interface TimeProvider {
   long now();

}
