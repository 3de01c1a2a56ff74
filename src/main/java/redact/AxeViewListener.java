/*
 * Declares callbacks for binding a view, closing, and retrying an action.
 */
package redact;

import android.view.View;

public interface AxeViewListener {
    void bindView(View view);

    void onClose();

    void onRetry();
}
