package redact;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base of the app's screens. Its view models come from the Hilt factory of the application's
 * component, and its messages show as the activity's snackbars.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    @Override
    public Object generatedComponent() {
        return ((GeneratedComponentManager<?>) requireActivity().getApplication()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Shows the text in a snackbar of the activity, for the duration given. */
    public final void showMessage(String text, int duration) {
        ((BaseActivity) requireActivity()).getSnackInstance(text, duration).show();
    }
}
