/*
 * Runnable that sends one conditional user property to the measurement service held in o55. If the
 * service interface t is absent, it logs a discard message and stops. Otherwise it passes params
 * through ao2.f, calls s with the interface, the property and params, and then calls z.
 */
package redact;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;

public final class ConditionalPropertySender implements Runnable {
  public final zzo params;

  public final o55 service;

  public final boolean useNullDefault;
  public final zzad conditionalProperty;

  public ConditionalPropertySender(o55 service, zzo params, boolean useNullDefault, zzad conditionalProperty, zzad otherProperty) {
    this.service = service;
    this.params = params;
    this.useNullDefault = useNullDefault;
    this.conditionalProperty = conditionalProperty;
  }

  @Override
  public final void run() {
    o55 service = this.service;
    dx4 serviceInterface = service.t;
    if (serviceInterface == null) {
      service.j().v.c("Discarding data. Failed to send conditional user property to service");
      return;
    }
    zzo params = this.params;
    ao2.f(params);
    // When useNullDefault is true, null is sent in place of the stored conditional property.
    service.s(serviceInterface, this.useNullDefault ? null : this.conditionalProperty, params);
    service.z();
  }
}
