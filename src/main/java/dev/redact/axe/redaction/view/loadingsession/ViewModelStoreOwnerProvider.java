/*
 * Casts what the wrapped FragmentProvider returns to ViewModelStoreOwner, so the fragment can
 * serve as the owner in the lazy view model chain.
 */
package dev.redact.axe.redaction.view.loadingsession;

import redact.IdSupplier;
import redact.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements IdSupplier {
  public final IdSupplier provider;

  public ViewModelStoreOwnerProvider(FragmentProvider provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) this.provider.invoke();
  }
}
