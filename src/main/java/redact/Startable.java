/*
 * Contract for something that can be started and asked whether it has been started.
 */
package redact;

public interface Startable {
    void start();

    boolean isStarted();
}
