/*
 * Streams a response body into a fixed zip file under the updater's cache directory, then resumes
 * a coroutine continuation with that file or with the failure. The copy loop stops early by
 * throwing when the continuation is no longer active. After every chunk it stores the running byte
 * count through the runtime's status DAO. Streams are closed explicitly on success and again
 * quietly in finally, which covers the failure paths.
 */
package redact;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class BundleDownloadTask implements Runnable {
    public final ResponseBody body;
    public final BundleUpdater request;
    public final CancellableContinuation<File> callback;

    public BundleDownloadTask(ResponseBody source, BundleUpdater request, CancellableContinuation<File> callback) {
        this.body = source;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BundleUpdater request = this.request;
        CancellableContinuation<File> callback = this.callback;
        BufferedSource source = null;
        BufferedSink fileSink = null;
        try {
            source = body.source();
            // The name is fixed, so each run overwrites the previous download; the result of
            // createNewFile does not matter because Okio.sink truncates an existing file.
            File destFile = new File(request.getCacheDirectory(), "redact.bundle.js.zip");
            boolean ignored = destFile.createNewFile();
            fileSink = Okio.buffer(Okio.sink(destFile));
            long bytesReadTotal = 0L;
            while (true) {
                // Reads up to 2048 bytes straight into the sink's buffer, and emit below pushes
                // them on to the file.
                long bytesRead = source.read(fileSink.getBuffer(), 2048L);
                if (bytesRead == -1L) break;
                // Checked after each read, so cancellation is noticed within one chunk; the
                // exception is caught below and reported through the continuation as a failure.
                if (!callback.isActive()) throw new CancellationException();
                fileSink.emit();
                bytesReadTotal += bytesRead;
                request.getRuntime().statusDao().setDownloadedBytes(bytesReadTotal);
            }
            fileSink.flush();
            fileSink.close();
            source.close();
            callback.resumeWith(destFile);
        } catch (Throwable th) {
            callback.resumeWith(ResultKt.createFailure(th));
        } finally {
            closeQuietly(fileSink);
            closeQuietly(source);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
