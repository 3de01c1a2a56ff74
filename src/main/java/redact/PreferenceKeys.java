package redact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;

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

    /** The same scope, under the name the bindings call it by. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static PreferencesStore.Key<Boolean> booleanKey(String name) {
        return new PreferencesStore.Key<>(name);
    }

    /**
     * Whether hint should replace previous (null when there is none) as the hint that drives loads
     * of loadType, by paging's own rule.
     */
    public static boolean shouldPrioritizeOver(ResultItem hint, ResultItem previous, LoadType loadType) {
        return HintHandlerKt.shouldPrioritizeOver(hint.viewportHint, previous == null ? null : previous.viewportHint, loadType);
    }
}
