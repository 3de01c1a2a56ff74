/*
 * Calls the fragment-returning supplier and casts its result to ViewModelStoreOwner; LogsFragment
 * wraps it in a Lazy, so the owner is resolved once.
 */
package dev.redact.app.view.logs;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LogsFragment$h extends AbstractIdProvider implements IdSupplier {
  public final IdSupplier ownerProducer;

  public LogsFragment$h(LogsFragment$g ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) ownerProducer.invoke();
  }
}
