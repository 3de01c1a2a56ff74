package redact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope of a view model, cancelled when the view model is cleared.
 */
public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static PreferencesStore.Key<Boolean> booleanKey(String name) {
        return new PreferencesStore.Key<>(name);
    }
}
