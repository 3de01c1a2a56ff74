/*
 * Reports the position of a lone UTF-16 surrogate within a sequence of the given size.
 */
package redact;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super("Unpaired surrogate at index " + index + " of " + size);
    }
}
