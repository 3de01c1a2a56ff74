package redact;

/**
 * The RUM context of an event: the application (a_4), session (b), view id (d), name (e) and url
 * (f), and the action (g).
 */
public final class e63 {
    public final String a_4;
    public final String b;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public e63(String applicationId, String sessionId, String viewId, String viewName, String viewUrl, String actionId) {
        this.a_4 = applicationId;
        this.b = sessionId;
        this.d = viewId;
        this.e = viewName;
        this.f = viewUrl;
        this.g = actionId;
    }
}
