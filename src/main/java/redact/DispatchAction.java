package redact;

import kotlin.Unit;

/* Forwards the argument to one of two handler methods, chosen by the case id. */
public final class DispatchAction implements Function1 {
   public final int caseId;
   public final AxeDao handler;

   public DispatchAction(AxeDao handler, int caseId) {
      this.caseId = caseId;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object item) {
      // Only 0 selects handle. Every other caseId, not just 1, goes to handleAlternate, and both
      // paths return Unit.
      switch (this.caseId) {
         case 0:
            this.handler.handle((ActionItem)item);
            return Unit.INSTANCE;
         default:
            this.handler.handleAlternate((ActionItem)item);
            return Unit.INSTANCE;
      }
   }
}
