package redact;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base that Hilt generates for the loader activity: once the activity's context is available,
 * LoaderActivityCallback injects it, at most once (initialized), through the component that
 * getPresenter gives.
 */
public abstract class LoaderHost extends AppCompatActivity {
    public boolean initialized = false;

    public LoaderHost() {
        addOnContextAvailableListener(new LoaderActivityCallback(this)::initialize);
    }

    /** The application's component, which also serves as this activity's. */
    public final Object getPresenter() {
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }
}
