/*
 * Maps a pair of float coordinates to an integer index.
 */
package redact;

public interface FloatPairMapper {
    int resolveIndex(float x, float y);
}
