package redact;

/** Makes a new map each time it is asked. */
public interface MapFactory {
    Object newMap();
}
