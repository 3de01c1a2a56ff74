/*
 * Contract for an object that reports an int size through one method.
 */
package redact;

public interface Sized {
    int size();
}
