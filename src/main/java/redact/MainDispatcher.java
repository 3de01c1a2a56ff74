package redact;

public abstract class MainDispatcher extends a80 {
   public abstract MainDispatcher getImmediate();

   @Override
   public String toString() {
      DefaultDispatcher defaultDispatcher = pn0.a;
      MainDispatcher mainDispatcher = l12.a;
      String name;
      if (this == mainDispatcher) {
         name = "Dispatchers.Main";
      } else {
         MainDispatcher immediate = null;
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
