package redact;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Measurement's event handler, as EventHandlerProxy calls it over a binder: its id (a) and an
 * event with its origin, name, parameters and time (w).
 */
public interface gq4 extends IInterface {
    int a();

    void w(long timestamp, Bundle params, String origin, String name);
}
