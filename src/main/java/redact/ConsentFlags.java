/*
 * Registers four measurement flags under one content URI in the static initializer, and exposes
 * the storage consent support version as a long through getValue.
 */
package redact;

import android.net.Uri;

public final class ConsentFlags implements ConsentVersionSource {

  public static final ConfigFlag storageConsentVersion;

  static {
    Uri CONTENT_URI = UriFactory.contentUri("com.google.android.gms.measurement");
    FlagFactory factory = new FlagFactory(null, CONTENT_URI, "", "", false, false, true, false);
    // The return values of the three boolean flags are discarded; only the long flag is kept in a
    // field.
    factory.createBoolean("measurement.client.consent_state_v1", true);
    factory.createBoolean("measurement.client.3p_consent_state_v1", true);
    factory.createBoolean("measurement.service.consent_state_v1_W36", true);
    storageConsentVersion = factory.createLong("measurement.service.storage_consent_support_version", 203600L);
  }

  @Override
  public final long getValue() {
    return (Long)storageConsentVersion.get();
  }
}
