/*
 * File task that sends one ping on the buffer's writer each time it runs. An IOException fails the
 * buffer's connection instead of propagating.
 */
package redact;

import java.io.IOException;

public final class IoTask extends FileTask {

    public final CacheFile buffer;

    public IoTask(String id, CacheFile buffer) {
        super(id, true);
        this.buffer = buffer;
    }

    @Override
    public final long execute() {
        CacheFile buffer = this.buffer;
        try {
            buffer.writer.ping(2, 0, false);
        } catch (IOException e) {
            buffer.failConnection(e);
        }
        return -1L;  // do not reschedule
    }
}
