/*
 * Caches the first value its delegate provider returns, using double-checked locking on this
 * object and a volatile field. Once a value is stored, later calls return it without taking the
 * lock.
 */
package redact;

public final class LazySingleton implements ValueProvider<Object> {

  public final ValueProvider delegate;

  public volatile Object instance = null;

  public LazySingleton(ValueProvider provider) {
    this.delegate = provider;
  }

  @Override
  public final Object get() {
    if (instance == null) {
      synchronized (this) {
        if (instance == null) {
          Object result = delegate.get();
          Intrinsics.checkNotNull(result);
          instance = (result);
        }
      }
    }
    return instance;
  }
}
