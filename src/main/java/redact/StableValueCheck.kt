package redact

class StableValueCheck(
    private val initialState: po3<Any>
) {
    // True while the item is still the very state that was current on subscription.
    fun check(item: po3<Any>): Boolean {
        // With a zb0 or nz0 initial state nothing is skipped, even the same instance.
        return initialState !is zb0 && initialState !is nz0 && item === initialState
    }
}
