/*
 * Immutable holder for an integer type, a payload byte array and a flag saying whether those bytes
 * are compressed.
 */
package redact;

public final class RawPayload {

  public final int type;
  public final byte[] payload;
  public final boolean compressed;

  public RawPayload(int type, byte[] payload, boolean compressed) {
    this.type = type;
    this.payload = payload;
    this.compressed = compressed;
  }
}
