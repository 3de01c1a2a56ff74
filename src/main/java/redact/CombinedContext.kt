/*
 * Holds a context as a left-leaning chain of nodes, each pairing the rest of the chain with one
 * element on its right. Lookup, removal and folding walk from the rightmost element toward the
 * leftmost. Adding rebuilds the chain so that keys stay unique and any Interceptor element sits
 * rightmost.
 */
package redact

import java.io.Serializable

internal class CombinedContext(
    private val left: Continuation3,
    private val element: Continuation3.Element
) : Continuation3, Serializable {

    /**
     * Walks the chain in a loop rather than by recursion and returns the first element the key
     * matches; once the left side is not a CombinedContext, the lookup is handed to it and may
     * yield null.
     */
    override fun <E : Continuation3.Element> get(key: Continuation3.ElementKey<E>): E? {
        var cur = this
        while (true) {
            val result = cur.element[key]
            if (result != null) return result
            val rem = cur.left
            if (rem is CombinedContext) {
                cur = rem
            } else {
                return rem[key]
            }
        }
    }

    override fun plus(context: Continuation3): Continuation3 =
        if (context === EmptyContext) this
        else context.fold<Continuation3>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) element
            else {

                val interceptor = removed[Continuation3.Interceptor]
                if (interceptor == null) CombinedContext(removed, element)
                else {
                    val left = removed.minusKey(Continuation3.Interceptor)
                    if (left === EmptyContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }


    /**
     * A node whose left side is left unchanged returns itself, and a node whose left side is
     * emptied collapses to its bare element, so no node is built with an empty left.
     */
    override fun minusKey(key: Continuation3.ElementKey<*>): Continuation3 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    override fun <R> fold(initial: R, operation: (R, Continuation3.Element) -> R): R =
        left.fold(initial, operation).run { operation(this, element) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Both chains are counted first, starting at 2 for the innermost pair. With equal sizes
        // and unique keys, checking that each element of this chain is found in other by its key
        // is enough to prove equality.
        var thisSize = 2
        var cur = other
        while (true) {
            val acc = cur.left
            if (acc is CombinedContext) {
                cur = acc
                thisSize++
            } else break
        }

        var otherSize = 2
        var thisCur = this
        while (true) {
            val acc = thisCur.left
            if (acc is CombinedContext) {
                thisCur = acc
                otherSize++
            } else break
        }

        if (thisSize != otherSize) return false

        // Every element of this context must be present in the other one
        var curA = this
        while (true) {
            if (other[curA.element.key] != curA.element) return false
            val left = curA.left
            if (left is CombinedContext) curA = left
            else {
                left as Continuation3.Element
                return other[left.key] == left
            }
        }
    }
}
