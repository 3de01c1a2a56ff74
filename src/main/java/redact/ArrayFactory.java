/*
 * Contract for creating, sizing, naming and versioning values of type T.
 */
package redact;

public interface ArrayFactory<T> {
    String getName();

    T newArray(int i);

    int sizeOf(T t);

    int getVersion();
}
