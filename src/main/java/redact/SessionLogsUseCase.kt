package redact

/** The logs of the sessions, paged by axe, and the setting that says whether running ones show. */
class SessionLogsUseCase(@JvmField val settingsFlow: SettingsFlow, @JvmField val sessions: RedactRepository)
