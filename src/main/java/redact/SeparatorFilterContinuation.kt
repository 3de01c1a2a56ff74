package redact

import kotlin.coroutines.Continuation

/** Makes each session of the paged logs a row of the log list. */
class SeparatorFilterContinuation(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (LogItem) -> LogAdapter.LogElement {
    override fun invoke(item: LogItem): LogAdapter.LogElement = LogAdapter.LogElement.Item(item)
}
