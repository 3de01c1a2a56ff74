package redact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The options' battery warning setting, which BatteryWarningCoroutine saves through
 * SaveBatteryWarning: the app's settings and the dispatcher the save runs on.
 */
class BackgroundWarningUseCase(
    @JvmField val settings: DataStore<Preferences>,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    val shouldShowKey = booleanPreferencesKey("battery_background_warning_should_show")
}
