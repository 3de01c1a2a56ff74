package redact;

/**
 * Holds the updater that downloads the newest JS bundle.
 */
public final class DownloadBundleUseCase {
    public final Updater repository;

    public DownloadBundleUseCase(Updater repository) {
        Intrinsics.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }
}
