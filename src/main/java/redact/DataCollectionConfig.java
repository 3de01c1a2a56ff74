/*
 * Decides once, at construction, whether data collection is enabled. It prefers a value stored in
 * device-protected shared preferences named after persistenceKey, then the app's manifest
 * meta-data, then true.
 */
package redact;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {

  public final EventPublisher settings;

  public final boolean dataCollectionEnabled;

  public DataCollectionConfig(Context context, String persistenceKey, EventPublisher settings) {
    // Device-protected storage is readable before the user unlocks the device, so the setting can
    // be read during direct boot.
    Context appContext = ContextCompat.createDeviceProtectedStorageContext(context);
    SharedPreferences preferences =
            appContext.getSharedPreferences(
                    "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
    this.settings = settings;
    // True stays the result when neither the preferences nor the meta-data hold the key.
    boolean enabled = true;
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      // Fall back to the manifest meta-data when no stored value exists.
      try {
        // If the package cannot be found, the NameNotFoundException is swallowed and the default
        // of true is kept.
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo =
                  packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
          if (applicationInfo != null) {
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null
                    && metaData.containsKey("firebase_data_collection_default_enabled")) {
              // Bundle.getBoolean returns false when the value stored under this key is not a
              // boolean.
              enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
    }
    this.dataCollectionEnabled = enabled;
  }
}
