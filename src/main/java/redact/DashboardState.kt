package redact

/** What the dashboard asks to read again once the bridge has loaded: the axes. */
class DashboardState(@JvmField val refreshTrigger: Refreshable)
