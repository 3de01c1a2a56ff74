package redact;

/**
 * A factory that ObjectFactoryRegistry hands out for the classes that it supports.
 */
public interface ObjectFactory {
}
