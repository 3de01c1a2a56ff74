package redact

/** Each element of the sequence, transformed. */
class TransformingSequence<T, R>(sequence: Sequence<T>, transformer: (T) -> R) : Sequence<R> by sequence.map(transformer)
