package dev.redact.axe.redaction.view.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dev.redact.core.data.entity.dto.FormType
import dev.redact.core.data.entity.dto.Tab
import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.entity.model.AxeMode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import redact.AppLog
import redact.AxeFormActions
import redact.BackgroundWarningUseCase
import redact.BillingRepository
import redact.Event
import redact.HasSchedulePermissionUseCase
import redact.RepositoryHolder3
import redact.SchedulerRepositoryImpl

/**
 * The configuration of one axe's redaction, shared by the screens of common_redact_graph: the
 * axe, the form's values by element name, and whether the user has premium.
 */
class ConfigureAxeViewModel(
    private val billing: BillingRepository,
    @JvmField val axeCatalog: RepositoryHolder3,
    settings: DataStore<Preferences>,
    @JvmField val scheduler: SchedulerRepositoryImpl,
    @JvmField val hasSchedulerPermission: HasSchedulePermissionUseCase,
) : ViewModel(), AxeFormActions {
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
    override fun addForm(name: String, value: Any) {
        formValues[name] = value
    }

    override fun formData(): Map<String, Any> = formValues

    /** A locked element's upgrade button: the page opens the premium purchase. */
    @JvmField
    val premiumEvent = MutableLiveData<Event<Unit>>()

    override fun premiumUpgradeClick() {
        premiumEvent.value = Event(Unit)
    }

    override fun openImagePicker() {
        AppLog.log("File input is not supported by this version of the app")
    }

    override fun unknownTypeRegistered() {
        AppLog.log("Unknown form element type tapped")
    }

    /** Completed once the form is loaded: the tabbed pages ask JS for sub items only after it (fetchSecondaryData). */
    @JvmField
    val getAxeModeUseCase = CompletableDeferred<Unit>()

    /** Loads the form of the axe: its pages open once the user's premium state is known. */
    suspend fun loadForm(axe: Axe) {
        toggleEvent.value = billing.getEntitled().first()
        getAxeModeUseCase.complete(Unit)
    }

    /** What holds the repository that the tabbed pages fetch their data through. */
    @JvmField
    val fetchDataForTab: RepositoryHolder3 = axeCatalog

    /** Saves whether the options show the battery warning (BatteryWarningCoroutine). */
    @JvmField
    val backgroundWarningUseCase = BackgroundWarningUseCase(settings, Dispatchers.IO)

    /** Whether the options show the warning about the system stopping work in the background. */
    @JvmField
    val backgroundWarningFlow: LiveData<Boolean> =
        settings.data.map { it[backgroundWarningUseCase.shouldShowKey] ?: true }.asLiveData()

    /** The mode whose setup JS accepted: the options open its start. */
    @JvmField
    val modeEvent = MutableLiveData<Event<AxeMode>>()

    @JvmField
    val modeEventView: LiveData<Event<AxeMode>> = modeEvent

    /** Why JS refused a setup, as the text the error dialog shows. */
    @JvmField
    val valueEvent = MutableLiveData<Event<String>>()

    @JvmField
    val valueEventView: LiveData<Event<String>> = valueEvent

    /** A schedule's setup that JS accepted: the options open the schedule. */
    @JvmField
    val resetEvent = MutableLiveData<Event<Unit>>()

    @JvmField
    val resetEventView: LiveData<Event<Unit>> = resetEvent

    /** Asks JS for a tab's items (PROVIDE_DATA); its answer is stored as the tab's PrimaryData rows. */
    fun fetchPrimary(axeId: String, tab: Tab) = viewModelScope.launch {
        axeCatalog.repository.fetchPrimaryTabData(axeId, tab.id, tab.dataProvider ?: tab.id)
    }

    /** A tab's items, with their sub items, as they are stored. */
    fun observePrimary(axeId: String, tab: Tab) = axeCatalog.repository.observePrimaryDataFull(axeId, tab.id).asLiveData()

    /** Picks an item of a tab or leaves it. */
    fun setPrimarySelected(axeId: String, id: String, selected: Boolean) = viewModelScope.launch {
        axeCatalog.repository.updateItemState(axeId, id, selected)
    }

    /**
     * The values that the tabbed pages predefine for the configuration, merged over the form's:
     * the ids picked in each tab of the form's tabbed data selectors, items and sub items, under the tab's key.
     */
    suspend fun fetchTabData(axeId: String): Map<String, Any> =
        axeMutable.value?.formSchema?.elements.orEmpty().filter { it.type == FormType.TABBED_DATA_SELECTOR }
            .flatMap { it.tabs.orEmpty() }
            .associate { tab ->
                (tab.key ?: tab.id) to axeCatalog.repository.observePrimaryDataFull(axeId, tab.id).first()
                    .flatMap { listOf(it.primary) + it.secondary }.filter { it.selected }.map { it.id }
            }

    /** Exact alarms are not allowed: the schedule's confirmation opens the permission dialog. */
    @JvmField
    val refreshEvent = MutableLiveData<Event<Unit>>()

    @JvmField
    val refreshEventView: LiveData<Event<Unit>> = refreshEvent

    /** The permission dialog asks for exact alarms: the confirmation opens the system's setting. */
    @JvmField
    val clearEvent = MutableLiveData<Event<Unit>>()

    @JvmField
    val clearEventView: LiveData<Event<Unit>> = clearEvent

    /** The schedule is stored: the confirmation leaves common_redact_graph. */
    @JvmField
    val commonGraphEvent = MutableLiveData<Event<Unit>>()
}
