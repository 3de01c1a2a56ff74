package redact;

import java.util.Map;

/**
 * The user of the monitoring SDK's context: id (a), name (b), email (c) and extra attributes (d).
 */
public final class a84 {
    public final String a;
    public final String b;
    public final String c;
    public final Map<String, Object> d;

    public a84(String id, String name, String email, Map<String, Object> extras) {
        this.a = id;
        this.b = name;
        this.c = email;
        this.d = extras;
    }

    /** Whether anything is known of the user. */
    public final boolean a() {
        return this.a != null || this.b != null || this.c != null || !this.d.isEmpty();
    }
}
