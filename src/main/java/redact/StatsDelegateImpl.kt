package redact

import androidx.lifecycle.map

/** The session's stats are loading until JS's first report of them is stored. */
class StatsDelegateImpl(source: RedactDataSource) : StatsDelegate {
    private val loading = source.getStats().map { it == null }

    override fun isLoading() = loading
}
