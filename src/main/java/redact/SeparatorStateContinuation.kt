package redact

/**
 * Suspending separator step that passes the items before and after a position to [generator].
 */
internal fun separatorState(
    generator: suspend (Any?, Any?) -> Any?
): suspend (Any?, Any?) -> Any? = { before, after -> generator(before, after) }
