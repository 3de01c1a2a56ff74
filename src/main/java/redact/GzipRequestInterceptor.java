/*
 * OkHttp interceptor that marks outgoing request bodies as gzip-encoded and wraps them in
 * ForwardingRequestBody before sending. A request passes unchanged if it has no body, already
 * names a Content-Encoding, or is multipart. If rebuilding the request throws, a warning is logged
 * and the original request is sent.
 */
package redact;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class GzipRequestInterceptor implements Interceptor {
    // Compresses request bodies that carry no encoding yet and are not multipart.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Intrinsics.checkNotNullExpressionValue("chain.request()", request);
        RequestBody body = request.body();
        Response response;
        // An existing Content-Encoding header is left as it stands, so that header is never
        // replaced.
        if (body != null && request.header("Content-Encoding") == null && !(body instanceof MultipartBody)) {
            try {
                Request.Builder builder = request.newBuilder();
                builder.header("Content-Encoding", "gzip");
                builder.method(request.method(), new ForwardingRequestBody(body));
                request = builder.build();
            } catch (Exception exception) {
                // The request variable still holds the unmodified request here, so the call below
                // sends it as it was.
                LoggerHolder.logger.log(InternalLogger.Level.WARN, RedactUtils.listOf(new InternalLogger.Target[]{InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY}), "Unable to gzip request body", exception);
            }

            response = chain.proceed(request);
        } else {
            response = chain.proceed(request);
        }

        return response;
    }
}
