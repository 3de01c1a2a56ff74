/*
 * Keeps one process-wide StringPredicate that loadLibrary consults for each library name. init
 * must run first, or loadLibrary throws IllegalStateException.
 */
package redact;

public final class NativeLoader {
   public static StringPredicate delegate = null;

   public static void init(StringPredicate delegator) {
      boolean initialized = false;
      synchronized (NativeLoader.class) {
         if (delegate != null) {
            initialized = true;
         }
      }

      // A repeated init is ignored; the throw fires only if another thread sets the delegate
      // between the two locked checks.
      if (!initialized) {
         synchronized (NativeLoader.class) {
            if (delegate != null) {
               throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }

            delegate = delegator;
         }
      }
   }

   public static boolean loadLibrary(String lib) {
      StringPredicate current;
      synchronized (NativeLoader.class) {
         current = delegate;
         if (current == null) {
            throw new IllegalStateException(
               "NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
         }
      }

      // Runs on the captured delegate, outside the lock.
      return current.matches(lib);
   }
}
