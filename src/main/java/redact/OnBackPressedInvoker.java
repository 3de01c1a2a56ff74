package redact;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Zero-argument function object that forwards a back press to the held OnBackPressedDispatcher
 * each time it is invoked and returns Unit.
 */
public final class OnBackPressedInvoker extends AbstractIdProvider implements IdSupplier {
   public final OnBackPressedDispatcher dispatcher;

   public OnBackPressedInvoker(OnBackPressedDispatcher dispatcher) {
      super(0);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke() {
      this.dispatcher.onBackPressed();
      return Unit.INSTANCE;
   }
}
