/*
 * IndexedSource specialized to byte arrays, with no members of its own.
 */
package redact;

public interface ByteArrayCallback extends IndexedSource<byte[]> {}
