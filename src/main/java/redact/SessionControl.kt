package redact

/** Texts of a running session that the user copies; the screen puts each on the clipboard. */
class SessionControl {
    @JvmField
    val clipboard = ObservableData<Event<String>>()

    fun updateSessionId(text: String) {
        clipboard.postValue(Event(text))
    }
}
