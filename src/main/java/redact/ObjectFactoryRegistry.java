/*
 * Looks up an object factory for a class, or reports whether a class is supported.
 */
package redact;

public interface ObjectFactoryRegistry {
   ObjectFactory getFactory(Class type);

   boolean supports(Class type);
}
