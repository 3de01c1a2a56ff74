/*
 * Exposes a boolean phenotype flag that the static initializer builds once with default true;
 * isValid returns its current value.
 */
package redact;

import android.net.Uri;

public final class BowDeeplinkFlag implements DeeplinkFlags {
   public static final BooleanPhenotypeFlag retrieveDeeplinkFromBow;

   static {
      Uri uri = UriFactory.createUri("com.google.android.gms.measurement");
      retrieveDeeplinkFromBow = new FlagBuilder(null, uri, "", "", false, false, true, false)
            .createBooleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
   }

   @Override
   public final boolean isValid() {
      return (Boolean)retrieveDeeplinkFromBow.get();
   }
}
