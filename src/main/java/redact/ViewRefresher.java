package redact;

/**
 * A piece of a screen that shows (b), hides (d) and redraws itself from its model (invalidate).
 */
public interface ViewRefresher {
    void b();

    void d();

    void invalidate();
}
