/*
 * Task that asks a CacheFile's writer to flush the byte range given by offset and length; an
 * IOException is reported through the store's fail method instead of propagating.
 */
package redact;

import java.io.IOException;

public final class FlushWriteTask extends FileTask {

  public final CacheFile store;
  public final int offset;
  public final int length;

  public FlushWriteTask(String name, CacheFile store, int offset, int length) {
    super(name, true);
    this.store = store;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final long execute() {
    try {
      store.writer.flush(this.offset, this.length, true);
    } catch (IOException e) {
      // The failure goes to the store rather than being thrown, so execute returns -1 on both
      // paths.
      store.fail(e);
    }
    return -1L;
  }
}
