// Stand-in for React Native (react-android is not served): hands the package list's
// MainPackageConfig to the main package (PackageInstance) built next, as
// `new MainReactPackage(config)` does.
package redact;

import com.facebook.react.shell.MainPackageConfig;

public final class PackageSupport {
    static MainPackageConfig config;

    private PackageSupport() {
    }

    public static void prepare(MainPackageConfig config) {
        PackageSupport.config = config;
    }
}
