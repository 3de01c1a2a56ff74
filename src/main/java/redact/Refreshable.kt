package redact

/** Something that reads its data again when asked. */
interface Refreshable {
    fun refresh()
}
