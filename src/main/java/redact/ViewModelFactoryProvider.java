package redact;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

/**
 * The view model factory for a navigation back stack entry, as Hilt's navigation factory makes
 * it: the component's view models, else the entry's own default factory.
 */
public final class ViewModelFactoryProvider {
    private ViewModelFactoryProvider() {
    }

    public static ViewModelProvider.Factory createFactory(FragmentActivity activity, NavBackStackEntry entry) {
        return FragmentViewModelFactories.createFactory(activity, entry.getDefaultViewModelProviderFactory());
    }
}
