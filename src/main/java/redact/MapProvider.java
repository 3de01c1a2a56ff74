package redact;

/** Makes a new, empty map. */
public interface MapProvider {
    Object createMap();
}
