package redact;

/**
 * An object that exposes its pointer events mode.
 **/
public interface HasPointerEvents {
    /**
     * the current pointer events
     **/
    PointerEventsMode getPointerEvents();
}
