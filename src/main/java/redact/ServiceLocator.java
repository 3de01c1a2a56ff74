/*
 * Looks up services by key. The default methods build a ServiceKey from a class where needed and
 * resolve it through findProvider or getAllProvider, which implementers supply along with getLazy.
 */
package redact;

import java.util.Set;

public interface ServiceLocator {
   default <T> T get2(Class<T> type) {
      ServiceKey<T> key = ServiceKey.of(type);
      return this.getOrNull(key);
   }

   default <T> ServiceProvider<T> getProvider(Class<T> type) {
      ServiceKey<T> key = ServiceKey.of(type);
      return this.findProvider(key);
   }

   default <T> Set<T> getAll(ServiceKey<T> key) {
      return (Set)this.getAllProvider(key).get();
   }

   default <T> T getOrNull(ServiceKey<T> key) {
      ServiceProvider provider = this.findProvider(key);
      Object value;
      // When no provider is registered, the result is null instead of an exception.
      if (provider == null) {
         value = null;
      } else {
         value = provider.get();
      }

      return (T)value;
   }

   <T> ServiceProvider<Set<T>> getAllProvider(ServiceKey<T> key);

   <T> oi0<T> getLazy(ServiceKey<T> key);

   <T> ServiceProvider<T> findProvider(ServiceKey<T> key);
}
