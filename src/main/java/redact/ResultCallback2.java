/*
 * Callback with one method for a RegistrationResult and one for an Exception, each returning a
 * boolean.
 */
package redact;

public interface ResultCallback2 {
    boolean onFailure(Exception exception);

    boolean onResult(RegistrationResult result);
}
