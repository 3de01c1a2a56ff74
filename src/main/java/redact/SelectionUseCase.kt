package redact

/** The packages whose things the user has picked as a whole. */
class SelectionUseCase {
    private val selected = mutableSetOf<String>()

    fun toggle(packageName: String) {
        if (!selected.remove(packageName)) selected.add(packageName)
    }
}
