/*
 * Declares a deprecated contract with parameterless start and stop hooks.
 */
package redact;

@Deprecated
public interface Listener
{
    void start();

    void stop();
}
