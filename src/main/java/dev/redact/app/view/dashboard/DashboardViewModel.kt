/*
 * Exposes dashboard data as LiveData built from repository flows: active axes, a count of excluded
 * axes, machine info and two store prices. Clicks arrive through the click listener and come back
 * out as Event values. An axe click either raises a premium prompt carrying a hashed machine id or
 * publishes the selected axe.
 */
package dev.redact.app.view.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dev.redact.core.data.entity.model.RedactSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import redact.ActiveAxesFlow
import redact.AppRepository
import redact.AxeFilterItem
import redact.BillingRepository
import redact.DashboardClickListener
import redact.DashboardState
import redact.DefaultAxisFilterDefinitions
import redact.Event
import redact.ExcludingAxesCountFlow
import redact.GetAxesUseCase
import redact.GetMachineIdUseCase
import redact.GetMachineInfoUseCase
import redact.MachineIdHashFlow

class DashboardViewModel(
    val state: DashboardState,
    getAxesUseCase: GetAxesUseCase,
    getMachineInfo: GetMachineInfoUseCase,
    private val getMachineId: GetMachineIdUseCase,
    val billing: BillingRepository
) : ViewModel(), DashboardClickListener {

    /**
     * Only onAxeClicked writes this; selectedAxeView is the same MutableLiveData instance under
     * another name.
     */
    private val selectedAxe = MutableLiveData<Event<AxeFilterItem>>()
    val selectedAxeView = selectedAxe

    private val sessionEvent = MutableLiveData<Event<RedactSession>>()
    val sessionEventView = sessionEvent

    val dialogEvent = MutableLiveData<Event<Unit>>()

    val navigationEvent = MutableLiveData<Event<Unit>>()

    private val premiumPrompt = MutableLiveData<Event<String>>()
    val premiumPromptView = premiumPrompt

    /**
     * Each property calls getAxesFlow on its own and wraps it separately, and asLiveData collects
     * only while the LiveData has active observers.
     */
    val axes = ActiveAxesFlow(getAxesUseCase.repository.getAxesFlow(), getAxesUseCase).asLiveData()
    val axesSummary = ExcludingAxesCountFlow(getAxesUseCase.repository.getAxesFlow(), getAxesUseCase).asLiveData()

    val machineInfo = (getMachineInfo.repository as AppRepository).getMachineInfoFlow().asLiveData()

    init {
        // The machine id LiveData is created but not kept.
        MachineIdHashFlow(getMachineId.repository.getMachineIdFlow(), getMachineId).asLiveData()
    }

    // "----" is shown until the store returns a price.
    val monthlyPrice = billing.getPriceFlow("p1m").onStart { emit("----") }.asLiveData()
    /**
     * onStart emits the placeholder before the store flow's first value, so observers see "----"
     * first.
     */
    val annualPrice = billing.getPriceFlow("p1y").onStart { emit("----") }.asLiveData()

    override fun onAxeClicked(axe: AxeFilterItem) {
        // viewModelScope runs on the main dispatcher, so setValue is allowed here, and the job is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            // Axes listed in SOCIAL_DOMAINS_SINGLE are never selected; clicking one only raises
            // the premium prompt, which carries the hashed client id to copy.
            if (DefaultAxisFilterDefinitions.SOCIAL_DOMAINS_SINGLE.contains(axe.entity.id)) {
                // first() suspends until the new hash flow emits, then stops collecting it.
                premiumPrompt.setValue(Event(MachineIdHashFlow(getMachineId.repository.getMachineIdFlow(), getMachineId).first()))
            } else {
                axe.entity.id
                selectedAxe.setValue(Event(axe))
            }
        }
    }

    /**
     * setValue requires the main thread, so callers must invoke this from it.
     */
    override fun onSessionSelected(session: RedactSession) =
        sessionEvent.setValue(Event(session))
}
