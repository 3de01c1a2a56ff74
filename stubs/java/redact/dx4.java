// Stand-in for the measurement SDK (play-services-measurement is not served): the interface of the
// measurement service that its client sends to, under the short name the app's code gives it.
package redact;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;

public interface dx4 {
    void setConditionalUserProperty(zzad property, zzo app);
}
