/*
 * Records an event's context and parameters as a URI string in persisted config and stamps the
 * session start time. It then answers whether a session has started and whether that session is
 * older than the configured timeout. The two queries read sessionStartTime, which recordEvent sets
 * here, so recordEvent must run with non-empty params before either can report a session.
 */
package redact;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class SessionTracker {
    public final AppMeasurement appMeasurement;

    public SessionTracker(AppMeasurement appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    public final void recordEvent(String currentContext, Bundle params) {
        AppMeasurement firebaseAnalytics = this.appMeasurement;
        AppScheduler appScheduler = firebaseAnalytics.scheduler;
        // The scheduler must be ready, and its pending work runs before the disabled check and any
        // config writes.
        AppMeasurement.requireReady(appScheduler);
        appScheduler.runPending();
        if (!firebaseAnalytics.isDisabled()) {
            String screenClassOverride;
            // Empty params give null, so nothing is stored and the start time is left as it was.
            if (params.isEmpty()) {
                screenClassOverride = null;
            } else {
                // A null or empty context becomes the path "auto". Example: context "home" with
                // params {a=1} gives "home?a=1".
                String gmpAppId = currentContext == null || currentContext.isEmpty() ? "auto" : currentContext;
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.path(gmpAppId);

                for (String key : params.keySet()) {
                    uriBuilder.appendQueryParameter(key, params.getString(key));
                }

                screenClassOverride = uriBuilder.build().toString();
            }

            // A non-empty string is stored as lastQuery, and sessionStartTime is set to the
            // current time in milliseconds.
            if (!TextUtils.isEmpty(screenClassOverride)) {
                PersistedConfig config = firebaseAnalytics.config;
                AppMeasurement.requireInitialized(config);
                config.lastQuery.set(screenClassOverride);
                AppMeasurement.requireInitialized(config);
                firebaseAnalytics.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                config.sessionStartTime.set(currentTimeMillis);
            }
        }
    }

    public final boolean hasSessionStarted() {
        PersistedConfig persistedConfig = this.appMeasurement.config;
        AppMeasurement.requireInitialized(persistedConfig);
        // A start time of 0 or less counts as no session.
        return persistedConfig.sessionStartTime.get() > 0L;
    }

    public final boolean isSessionExpired() {
        if (!this.hasSessionStarted()) {
            return false;
        }
        AppMeasurement firebaseAnalytics = this.appMeasurement;
        firebaseAnalytics.clock.getClass();
        long now = System.currentTimeMillis();
        PersistedConfig persistedConfig = firebaseAnalytics.config;
        AppMeasurement.requireInitialized(persistedConfig);
        // Elapsed milliseconds since the stored start are compared with the configured timeout,
        // and only a strictly greater value counts as expired. Example: start 1000, now 6000 and
        // timeout 5000 give 5000, so the session is not expired.
        long elapsed = now - persistedConfig.sessionStartTime.get();
        ConfigKey<Long> key = ConfigHolder.SESSION_TIMEOUT_KEY;
        return elapsed > firebaseAnalytics.configs.getLong(null, key);
    }
}
