package dev.redact.axe.redaction.view.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dev.redact.core.data.entity.model.Axe
import kotlinx.coroutines.flow.first
import redact.BillingRepository

/**
 * The configuration of one axe's redaction, shared by the screens of common_redact_graph: the
 * axe, the form's values by element name, and whether the user has premium.
 */
class ConfigureAxeViewModel(private val billing: BillingRepository) : ViewModel() {
    @JvmField
    val formValues = LinkedHashMap<String, Any>()

    @JvmField
    val axeMutable = MutableLiveData<Axe>()

    @JvmField
    val axeLiveData: LiveData<Axe> = axeMutable

    /** Set once the form is loaded, with whether the user has premium. */
    @JvmField
    val toggleEvent = MutableLiveData<Boolean>()

    @JvmField
    val toggleEventView: LiveData<Boolean> = toggleEvent

    /** Stores a form value under its element's name. */
    fun addForm(name: String, value: Any) {
        formValues[name] = value
    }

    /** Loads the form of the axe: its pages open once the user's premium state is known. */
    suspend fun loadForm(axe: Axe) {
        toggleEvent.value = billing.getEntitled().first()
    }
}
