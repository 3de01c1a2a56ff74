package redact;

import com.facebook.react.shell.MainPackageConfig;

/**
 * The list of React packages that the app links: it keeps its host and the main package's config.
 */
public final class PackageHelper {
    public final AppViewModel host;
    public final MainPackageConfig config;

    public PackageHelper(AppViewModel host, MainPackageConfig config) {
        this.host = host;
        this.config = config;
    }
}
