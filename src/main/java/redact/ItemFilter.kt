package redact

/** A filter of the items of a request: those selected, or those not. */
class ItemFilter(@JvmField val selected: Boolean)
