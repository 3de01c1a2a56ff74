package redact;

/** One property of an inline style: its name and its value. */
public final class StyleEntry {
    public final String key;
    public final String value;

    public StyleEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
