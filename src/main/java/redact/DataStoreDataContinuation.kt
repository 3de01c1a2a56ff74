package redact

suspend fun DataStoreDataContinuation(
    store: tk3<Any>,
    collector: h11<Any>,
) {
    val currentDataAndInit: po3<Any> = store.h.getValue() as po3<Any>
    if (currentDataAndInit !is zb0) {
        store.j.a(tk3.a.a_2(currentDataAndInit))
    }
    // Captures the value current at subscription once, so later items are compared against it by
    // identity.
    val stableValueCheck = StableValueCheck(currentDataAndInit)
    // A uy3 collector gets its stored q thrown instead of being subscribed.
    if (collector is uy3) {
        throw collector.q
    }
    // Skip items while they are still the state seen on subscription,
    // then pass everything on to the wrapped collector.
    val mappedCollector = yk3(collector)
    val matched = z03()
    val droppingCollector = x11(matched, mappedCollector) { item: po3<Any> ->
        stableValueCheck.check(item)
    }
    store.h.a(droppingCollector)
}
