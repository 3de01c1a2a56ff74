package redact

/** The app's name for the channels that JS sends axe events on. */
typealias AxeEvent = Channel
