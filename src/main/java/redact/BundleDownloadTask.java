package redact;

import java.io.File;
import java.util.concurrent.CancellationException;

/**
 * Copies the bundle body into a fixed-name file in the request's directory, then reports either
 * the file or any failure through the callback.
 */
public final class BundleDownloadTask implements Runnable {
    public final StreamBody body;
    public final DownloadRequest request;
    public final Resumable<File> callback;

    public BundleDownloadTask(StreamBody source, DownloadRequest request, ResumableImpl callback) {
        this.body = source;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DownloadRequest request = this.request;
        Resumable<File> callback = this.callback;
        try {
            ByteSource source = body.source();
            File destFile = new File(request.directory, "redact.bundle.js.zip");
            boolean ignored = destFile.createNewFile();
            BufferedByteSink fileSink = ByteStreams.buffer(ByteStreams.sink(destFile));
            long bytesReadTotal = 0L;
            while (true) {
                // Reads at most 2048 bytes per pass; -1 means the stream has ended.
                long bytesRead = source.read(fileSink.buffer, 2048L);
                if (bytesRead == -1L) break;
                // Checked after every read, so a cancelled callback stops the copy; the exception
                // reaches the catch below and is reported as a failure.
                if (!callback.isActive()) throw new CancellationException();
                fileSink.emit();
                bytesReadTotal += bytesRead;
                // Progress gets the running total, not the chunk size.
                request.tracker.progress().update(bytesReadTotal);
            }
            fileSink.flush();
            fileSink.close();
            source.close();
            callback.resume(destFile);
        } catch (Throwable th) {
            callback.resume(Failures.create(th));
        }
    }
}
