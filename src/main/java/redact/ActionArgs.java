package redact;

import android.os.Bundle;

/**
 * A navigation action with its arguments.
 */
public interface ActionArgs {
    Bundle toBundle();

    int getActionId();
}
