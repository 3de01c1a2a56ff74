package redact;

import java.util.Map;

/**
 * The user that the monitoring SDK's events name: id, name and email, each possibly null, and
 * extra attributes. An extra under a reserved key is not written, so it cannot replace a field.
 */
public final class UserModel {
    public static final String[] RESERVED_KEYS = {"id", "name", "email"};

    public final String id;
    public final String name;
    public final String email;
    public final Map<String, Object> extras;

    public UserModel(String id, String name, String email, Map<String, Object> extras) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.extras = extras;
    }
}
