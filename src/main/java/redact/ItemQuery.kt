package redact

/** A search among the items of a request: the text that their names contain. */
class ItemQuery(@JvmField val text: String)
