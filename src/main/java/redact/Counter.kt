package redact

/** A count that DropFlow raises until it reaches the number of values to drop. */
class Counter {
    @JvmField
    var value: Int = 0
}
