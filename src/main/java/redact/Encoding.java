package redact;

/** The name of the encoding that an event's payload is written in. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
