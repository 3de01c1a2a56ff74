package redact

/** The class names of the view models that the component makes: Hilt's view model key set. */
class ImmutableKeySet(keys: Set<String>) : Set<String> by keys.toSet()
