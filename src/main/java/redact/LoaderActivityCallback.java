/*
 * Runs the host presenter's initialize once, guarded by the host's initialized flag, which is set
 * before initialize runs, so a repeat call does nothing.
 */
package redact;

import android.content.Context;

import dev.redact.app.view.loader.RedactLoaderActivity;

public final class LoaderActivityCallback implements ContextInitializer {

    public final LoaderHost host;

    public LoaderActivityCallback(LoaderHost host) {
        this.host = host;
    }

    @Override
    public final void initialize(Context context) {
        LoaderHost host = this.host;
        if (!host.initialized) {
            // host must be a RedactLoaderActivity, or the cast below throws ClassCastException.
            host.initialized = true;
            LoaderPresenter presenter = (LoaderPresenter) host.getPresenter();
            RedactLoaderActivity activity = (RedactLoaderActivity) host;
            presenter.initialize();
        }
    }
}
