/*
 * Wraps a repository membership lookup as a one-argument callable: invoke casts its argument to a
 * String key, checks that it is not null and returns the store's isElementInBigset result.
 */
package redact;

public final class LookupFunction extends AbstractIdProvider implements FileCallback2 {
   public final LookupRepository repository;

   public LookupFunction(LookupRepository repository) {
      super(1);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object value) {
      String key = (String) value;
      Intrinsics.checkNotNull(key);
      return this.repository.store.isElementInBigset(key);
   }
}
