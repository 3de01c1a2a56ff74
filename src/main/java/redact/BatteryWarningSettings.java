/*
 * Holds the replayable PreferencesStore flow and a boolean key named
 * "battery_background_warning_should_show"; the key is built once per instance in the constructor.
 */
package redact;

public final class BatteryWarningSettings {
  public final ReplayableFlow<PreferencesStore> settings;
  public final PreferencesStore.Key<Boolean> batteryWarningShown;

  public BatteryWarningSettings(ReplayableFlow<PreferencesStore> replayableFlow) {
    Intrinsics.checkNotNullParameter("settings", replayableFlow);
    this.settings = replayableFlow;
    this.batteryWarningShown =
        PreferenceKeys.booleanKey("battery_background_warning_should_show");
  }
}
