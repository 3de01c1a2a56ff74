/*
 * Single-method callback that is handed an AuthLoadingFragment instance.
 */
package redact;

import dev.redact.axe.auth.view.loading.AuthLoadingFragment;

public interface AuthLoadingListener {

    void onAuthLoading(AuthLoadingFragment frag);
}
