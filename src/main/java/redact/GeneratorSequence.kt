/*
 * Lazy sequence that starts from the value the source supplies and makes each next value by
 * applying step to the previous one, ending at the first null.
 */
package redact

internal class GeneratorSequence<T : Any>(
    private val source: IdSupplier<T>,
    private val step: (T) -> T?,
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        private var nextValue: T? = null

        // -2: not started, -1: next value pending, 0: finished, 1: value ready
        private var state: Int = -2

        private fun advance() {
            // The source is called only on the first advance; later advances pass the last value
            // to step.
            nextValue = if (state == -2) source() else step(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) advance()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) advance()
            if (state == 0) throw NoSuchElementException()
            val value = nextValue as T
            // State -1 defers the next step call until hasNext or next is called again.
            state = -1
            return value
        }
    }
}
