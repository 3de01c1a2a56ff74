/*
 * Forwards every LiveData value to the wrapped ServiceStateUpdater. Two of these observers are
 * equal when they wrap the same updater, and the hash code follows the updater.
 */
package dev.redact.app.service.running

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import redact.ServiceStateUpdater

class RunningServiceObserver(private val q: ServiceStateUpdater) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(o: Any?) {
		q(o)
	}

	override fun equals(other: Any?): Boolean {
		return (other is androidx.lifecycle.Observer<*> 
		&& (other as? Any)?.let{ it is FunctionAdapter }?:false) && q == (other as FunctionAdapter).functionDelegate
	}

	override fun hashCode(): Int {
		return q.hashCode()
	}

	override fun getFunctionDelegate(): Function<*> = q

}
