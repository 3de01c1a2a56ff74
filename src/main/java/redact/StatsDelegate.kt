package redact

import androidx.lifecycle.LiveData

/** Whether a running session's stats are still awaited. */
interface StatsDelegate {
    fun isLoading(): LiveData<Boolean>
}
