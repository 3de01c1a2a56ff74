package redact;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.internal.GeneratedComponentManager;

import dev.redact.app.view.MainActivity;

/**
 * The base of the app's main screen, with what Hilt generates for it: the activity is injected
 * once, when its context becomes available, and its view models come from the Hilt factory. The
 * screen says how its snackbars are made; showSnack shows one.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(this::onContextAvailable);
    }

    private void onContextAvailable(Context context) {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).inject((MainActivity) this);
        }
    }

    /** The application's component, which also serves as this activity's. */
    @Override
    public final Object generatedComponent() {
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract Snackbar getSnackInstance(String string, int duration);

    /** Shows the text in a long snackbar. */
    public final void showSnack(String string) {
        getSnackInstance(string, Snackbar.LENGTH_LONG).show();
    }
}
