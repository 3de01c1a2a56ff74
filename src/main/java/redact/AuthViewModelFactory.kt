package redact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.redact.core.data.entity.model.Axe

class AuthViewModelFactory(
    private val factory: AxeMapper,
    private val setup: Axe,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the mapped setup is always returned. A mismatch fails with
        // ClassCastException where the caller uses the result.
        return factory.map(setup) as T
    }
}
