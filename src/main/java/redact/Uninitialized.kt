package redact

/** Marks a value that nothing has been stored in yet. */
internal object Uninitialized
