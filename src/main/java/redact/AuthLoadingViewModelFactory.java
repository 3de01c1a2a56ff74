/*
 * Contract that creates an AuthLoadingViewModel for a given Axe.
 */
package redact;

import dev.redact.axe.auth.view.loading.AuthLoadingViewModel;
import dev.redact.core.data.entity.model.Axe;

public interface AuthLoadingViewModelFactory {
    AuthLoadingViewModel create(Axe axe);
}
