/*
 * Reports whether a session is active and returns the current u91 session.
 */
package redact;

public interface SessionSource {
    u91 getSession();

    boolean isActive();
}
