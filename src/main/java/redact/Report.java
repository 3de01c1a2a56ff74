package redact;

import java.nio.charset.Charset;

/** A crash report, as TypedDispatcher encodes it; its text is in CHARSET. */
public abstract class Report {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
