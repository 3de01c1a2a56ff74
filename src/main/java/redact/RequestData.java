package redact;

import java.util.Map;

/** A request as InternalUtils builds it from a FetchRequest: address, method, headers, body, payload encoding and codec, tag. */
public final class RequestData {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;
    public final Encoding encoding;
    public final String codecName;
    public final Object tag;

    public RequestData(String url, String method, Map headers, byte[] body, Encoding encoding, String codecName, Object tag) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.encoding = encoding;
        this.codecName = codecName;
        this.tag = tag;
    }
}
