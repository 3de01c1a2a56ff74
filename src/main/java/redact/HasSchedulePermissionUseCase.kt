package redact

import android.content.Context

/** Whether the app may set exact alarms, which it asks the system through context. */
class HasSchedulePermissionUseCase(@JvmField val context: Context)
