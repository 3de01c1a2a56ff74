/*
 * Queries the playing, buffering and ended status of a player, and lets callers stop it.
 */
package redact;

public interface PlayerState {
  boolean isPlaying();
  boolean isBuffering();
  boolean isEnded();
  void stop();
}
