package redact;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base of the app's dialogs. As with BaseFragment, its view models come from the Hilt factory
 * of the application's component.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public BaseDialogFragment() {
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Object generatedComponent() {
        return ((GeneratedComponentManager<?>) requireActivity().getApplication()).generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
