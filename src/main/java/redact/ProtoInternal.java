package redact;

import java.nio.charset.Charset;

/** The charset that ProtoRegistry loads. */
public final class ProtoInternal {
    public static final Charset CHARSET = Charsets2.CHARSET;

    private ProtoInternal() {
    }
}
