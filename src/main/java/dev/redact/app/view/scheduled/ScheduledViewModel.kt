/*
 * Backs a screen that lists schedules. A nullable name filter feeds a switchMap that re-queries
 * the repository on every change, while active axes come from a separate flow. User actions arrive
 * through the ScheduledActions and LogFilterActions callbacks, which drop null items and publish a
 * selection as an Event. Toggling and deleting run as repository calls in viewModelScope, so they
 * are cancelled when the ViewModel is cleared.
 */
package dev.redact.app.view.scheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import dev.redact.core.data.entity.model.ScheduledAxe

import kotlinx.coroutines.launch

import redact.ActiveAxesFlow
import redact.DeleteScheduleUseCase
import redact.Event
import redact.GetAxesUseCase
import redact.GetScheduledAxes
import redact.LogFilterActions
import redact.ScheduleToggler
import redact.ScheduledActions

class ScheduledViewModel(
    getScheduledAxes: GetScheduledAxes,
    getAxes: GetAxesUseCase,
    private val deleteSchedule: DeleteScheduleUseCase,
    private val changeScheduleEnabled: ScheduleToggler,
) : ViewModel(), ScheduledActions, LogFilterActions {

    /**
     * Null means unfiltered, and onFilterChange is the only writer.
     */
    private val mutableFilter = MutableLiveData<String?>(null)
    @JvmField
    val filter: LiveData<String?> = mutableFilter

    private val mutableSelectedAxe = MutableLiveData<Event<ScheduledAxe>>()

    @JvmField
    val selectedAxe: LiveData<Event<ScheduledAxe>> = mutableSelectedAxe

    /**
     * Each filter change swaps the source query, so only the latest name's results are emitted;
     * the initial null gives every schedule.
     */
    @JvmField
    val filteredAxes = filter.switchMap {
        getScheduledAxes.repository.observeSchedules(it).asLiveData()
    }

    @JvmField
    val axes = ActiveAxesFlow(getAxes.repository.getAxesFlow(), getAxes).asLiveData()

    override fun selectAxe(it: ScheduledAxe?) {
        if (it == null) return
        mutableSelectedAxe.value = Event(it)
    }

    override fun onScheduleCheckChange(it: ScheduledAxe?) {
        if (it == null) return
        viewModelScope.launch {
            // Writes the inverse of the enabled flag on the passed item, so a stale item flips
            // relative to its old value, not the stored one.
            changeScheduleEnabled.repository.changeScheduleActiveStatus(it.id, !it.enabled)
        }
    }

    override fun onDeleteSchedule(it: ScheduledAxe?) {
        if (it == null) return
        viewModelScope.launch {
            deleteSchedule.repository.deleteSchedule(it.id)
        }
    }

    override fun onFilterChange(name: String) {
        // Example starting from null: "all" gives ".none.", and a second "all" gives null; "x"
        // gives "x", and "x" again gives null.
        val places = name == "all"

        // Selecting "all" with no filter set hides everything; otherwise it (or the same name again) clears the filter
        mutableFilter.value =
            if (places && mutableFilter.value == null) ".none."
            else if (name == "all" || mutableFilter.value == name) null
            else name
    }
}
