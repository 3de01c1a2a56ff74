package redact

/** A running session's data and its pause, resume and stop, as a screen's view model hands them on. */
interface RedactingViewModelDelegate : RedactDataSource
