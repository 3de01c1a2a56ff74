package redact;

/**
 * Holds the updater that downloads the newest JS bundle.
 */
public final class DownloadBundleUseCase {
    public final Updater repository;

    public DownloadBundleUseCase(Updater repository) {
        Intrinsics.f("repository", repository);
        this.repository = repository;
    }
}
