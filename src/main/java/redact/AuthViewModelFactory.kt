package redact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.redact.core.data.entity.model.Axe

class AuthViewModelFactory(
    private val factory: AuthLoadingViewModelFactory,
    private val setup: Axe,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the setup's view model is always returned. A mismatch fails
        // with ClassCastException where the caller uses the result.
        return factory.create(setup) as T
    }
}
