package redact

/** Hands the settings screen the app's and the JS bundle's versions. */
class AppVersionProvider(@JvmField val dependencies: AppInfo)
