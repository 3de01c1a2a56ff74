/*
 * Base for main-thread coroutine dispatchers. Its toString names the shared main or immediate
 * dispatcher when this instance is one of them, and otherwise falls back to the class name plus a
 * hex identity.
 */
package redact;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcher extends MainCoroutineDispatcher {
   public abstract MainDispatcher getImmediate();

   @Override
   public String toString() {
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      String name;
      if (this == mainDispatcher) {
         name = "Dispatchers.Main";
      } else {
         MainCoroutineDispatcher immediate = null;
         // getImmediate can throw UnsupportedOperationException when no immediate form exists. The
         // catch leaves immediate null, so the fallback name is used.
         try {
            immediate = mainDispatcher.getImmediate();
         } catch (UnsupportedOperationException e) {
         }

         if (this == immediate) {
            name = "Dispatchers.Main.immediate";
         } else {
            name = null;
         }
      }

      return name == null ? this.getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this) : name;
   }
}
