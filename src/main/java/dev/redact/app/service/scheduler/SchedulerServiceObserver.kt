/*
 * Passes every LiveData value on to the wrapped RedactingNotificationUpdater. Two of these
 * observers compare equal when they wrap the same updater, and the hash code follows that updater.
 */
package dev.redact.app.service.scheduler

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import redact.RedactingNotificationUpdater

class SchedulerServiceObserver(private val q: RedactingNotificationUpdater) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(o: Any?) {
		q(o)
	}

	override fun equals(other: Any?): Boolean {
		return (other is androidx.lifecycle.Observer<*> 
		&& (other as? Any)?.let{ it is FunctionAdapter }?:false) && q == (other as FunctionAdapter).getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return q.hashCode()
	}

	override fun getFunctionDelegate(): Function<*> = q

}
