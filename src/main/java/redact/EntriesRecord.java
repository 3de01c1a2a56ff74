/*
 * Holds a user's id, name, email and an untyped map of further properties. Each is set once by the
 * constructor and never checked, so any may be null.
 */
package redact;

import java.util.Map;

/** A context's user: id, name, email and further properties. */
public final class EntriesRecord {
    public final String id;
    public final String name;
    public final String email;
    public final Map additionalProperties;

    public EntriesRecord(String id, String name, String email, Map additionalProperties) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.additionalProperties = additionalProperties;
    }
}
