/*
 * Writes count at offset through owner.sink when executed; note that sink.write takes offset
 * first, the reverse of the constructor's order.
 */
package redact;

import java.io.IOException;

public final class FileWriteTask extends FileTask {

    public final CacheFile owner;
    public final int count;
    public final long offset;

    public FileWriteTask(String name, CacheFile owner, int count, long offset) {
        super(name, true);
        this.owner = owner;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final long execute() {
        // Success and failure both return -1; an IOException is handed to owner.handleError
        // instead of propagating.
        try {
            owner.sink.write(offset, count);
            return -1L;
        } catch (IOException e) {
            owner.handleError(e);
            return -1L;
        }
    }

}
