package redact;

import java.io.File;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Extracts the downloaded archive with the updater and resumes with the bundle, or with the
 * failure.
 */
public final class UnzipTask implements Runnable {
    public final BundleUpdater updater;
    public final File archive;
    public final CancellableContinuation<File> continuation;

    public UnzipTask(BundleUpdater updater, File archive, CancellableContinuation<File> continuation) {
        this.updater = updater;
        this.archive = archive;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        try {
            continuation.resumeWith(updater.extractBundle(archive));
        } catch (Throwable th) {
            continuation.resumeWith(ResultKt.createFailure(th));
        }
    }
}
