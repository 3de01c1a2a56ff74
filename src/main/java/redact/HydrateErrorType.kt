package redact

/**
 * The kind of a failed profile hydration; the JS side names it.
 */
enum class HydrateErrorType
