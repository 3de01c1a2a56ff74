package redact

import kotlin.coroutines.Continuation

/**
 * The row between two rows of the log list: a date row before the first session of each day,
 * none between sessions of the same day.
 */
class SeparatorTransformContinuation(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (LogAdapter.LogElement?, LogAdapter.LogElement?) -> LogAdapter.LogElement? {
    override fun invoke(before: LogAdapter.LogElement?, after: LogAdapter.LogElement?): LogAdapter.LogElement? {
        val day = ((after as? LogAdapter.LogElement.Item)?.item?.time ?: return null).toLocalDate()
        val dayBefore = (before as? LogAdapter.LogElement.Item)?.item?.time?.toLocalDate()
        return if (day != dayBefore) LogAdapter.LogElement.Date(day) else null
    }
}
