/*
 * Maps a value of type V to an int.
 */
package redact;

public interface IntValueFunction<V> {

    int valueOf(V arg);
}
