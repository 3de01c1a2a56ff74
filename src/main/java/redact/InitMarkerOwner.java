package redact;

/** Holds the initialization marker. */
public class InitMarkerOwner {
    public MarkerEntry marker;
}
