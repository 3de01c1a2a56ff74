package redact;

/** A response whose raw part an HttpException reports. */
public class HttpResponse<T> {
    public RawResponse rawResponse;
}
