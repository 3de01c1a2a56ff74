/*
 * Lets callers subscribe and unsubscribe listeners that receive Configuration values.
 */
package redact;

import android.content.res.Configuration;

public interface ConfigurationListenerRegistry {
   void addOnConfigurationChangedListener(ValueListener<Configuration> listener);

   void removeOnConfigurationChangedListener(ValueListener<Configuration> listener);
}
