/*
 * Reports no class as supported; `getFactory` throws `IllegalStateException` for any class passed
 * to it.
 */
package redact;

public final class NoViewModelFactory implements ObjectFactoryRegistry {

      @Override
      public final boolean supports(final Class obj) {
            return false;
      }

      @Override
      public final ObjectFactory getFactory(final Class obj) {
            throw new IllegalStateException("This should never be called.");
      }

}
