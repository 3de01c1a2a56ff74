/*
 * Injection provider that builds a new TraceUpdateOverlayManager on every get call.
 */
package redact;

import com.facebook.react.views.traceupdateoverlay.TraceUpdateOverlayManager;

import javax.inject.Provider;

public final class TraceOverlayProvider implements Provider {
    @Override
    public final Object get() {
        return new TraceUpdateOverlayManager();
    }
}
