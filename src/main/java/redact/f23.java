package redact;

import java.util.Map;

/**
 * An upload request of the monitoring SDK: its id (a, may be null), a description of what it
 * carries (b), url (c), headers (d), body (e) and content type (f, may be null).
 */
public final class f23 {
    public final String a;
    public final String b;
    public final String c;
    public final Map<String, String> d;
    public final byte[] e;
    public final String f;

    public f23(String id, String description, String url, Map<String, String> headers, byte[] body, String contentType) {
        this.a = id;
        this.b = description;
        this.c = url;
        this.d = headers;
        this.e = body;
        this.f = contentType;
    }
}
