package redact;

import dev.redact.app.RedactApp;

/**
 * The application component: what it can inject.
 */
public interface AppComponentManager {
    void inject(RedactApp app);
}
