// Stand-in for the values the app reads from Firebase Remote Config (firebase-config is not
// served): no config service answers, so each value is its default.
package dev.redact.app.view

class RemoteConfig {
    /** How long the app has been in the background, as the config tells it; 0 by default. */
    fun delay(): Long = 0L
}
