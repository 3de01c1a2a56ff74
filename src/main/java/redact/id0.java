/*
 * Uploads one batch of serialized data over HTTP and reports the outcome as an int status. d has
 * the request factory q build an f23 from the batch and passes it to a. a checks the DD-API-KEY
 * header, copies every other header except User-Agent, adds its own User-Agent, POSTs the body
 * synchronously and maps the HTTP code to a status. d then turns that status into a category
 * through UploadStatusMapper and logs one message through r saying whether the batch was sent,
 * will be retried or was dropped.
 */
package redact;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class id0 implements ud0 {
    public final t23 q;
    public final wn1 r;
    public final Call.Factory s;
    public final String t;
    public final r5 u;
    public final rs3 v;

    public id0(t23 requestFactory, tc3 logger, OkHttpClient cf, String sdkVersion,
               r5 batchMetrics) {
        this.q = requestFactory;
        this.r = logger;
        this.s = cf;
        this.t = sdkVersion;
        this.u = batchMetrics;
        // v is built from an hd0 over this instance, and a reads the User-Agent header value from
        // v.getValue().
        this.v = new rs3<>(new hd0(this));
    }

    /**
     * Returns 4 without sending anything when the key check fails. Otherwise it sends the request
     * on the calling thread, and an IOException from execute propagates to d.
     */
    public final int a(f23 request) throws IOException {
        CharSequence data;
        Object candidate;
        Iterator i = request.d.entrySet().iterator();
        // Walks the header entries until oq3.G returns true for a key and "DD-API-KEY". candidate
        // ends null when no entry matches, and then the key check is skipped.
        do {
            boolean hasNext = i.hasNext();
            if (!hasNext) {
                candidate = null;
                break;
            } else {
                candidate = i.next();
            }
        } while (!oq3.G((String) ((Map.Entry) candidate).getKey(), "DD-API-KEY"));
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null) {
            data = (String) entry.getValue();
        } else {
            data = null;
        }
        // A present API key must be non-empty and contain only tabs or printable ASCII characters.
        if (data != null) {
            if (data.length() != 0) {
                for (int index = 0; index < data.length(); index++) {
                    char ch = data.charAt(index);
                    // For example, a key ending in a newline (10) or holding DEL (127) fails,
                    // while every character from space (32) to tilde (126) passes.
                    if (ch != '\t' && (' ' > ch || ch >= 127)) {
                        return 4;
                    }
                }
            } else {
                return 4;
            }
        }
        String contentType = request.f;
        MediaType mediaType;
        // A missing content type is passed on as a null MediaType instead of being parsed.
        if (contentType == null) {
            mediaType = null;
        } else {
            mediaType = MediaType.parse(contentType);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.c);

        requestBuilder.method("POST", RequestBody.create(mediaType, request.e));
        String name;
        Iterator headers = request.d.entrySet().iterator();
        while (headers.hasNext()) {
            Map.Entry header = (Map.Entry) headers.next();
            name = (String) header.getKey();
            Locale locale = Locale.US;
            // Lowercasing with Locale.US catches any casing of User-Agent. The single value from v
            // is added after the loop, so exactly one User-Agent header is sent.
            String lowerName = name.toLowerCase(locale);
            if (lowerName.equals("user-agent")) {
                wn1.a level = wn1.a.WARN;
                wn1.b target = wn1.b.MAINTAINER;
                wn1 logger = this.r;
                String message = "Ignoring provided User-Agent header, because it is reserved.";
                logger.a(level, target, message, null);
            } else {
                String value = (String) header.getValue();
                requestBuilder.addHeader(name, value);
            }
        }
        String userAgent = (String) this.v.getValue();
        requestBuilder.addHeader("User-Agent", userAgent);
        Request httpRequest = requestBuilder.build();
        Response response = this.s.newCall(httpRequest).execute();
        // Only the status code is used, so the response is closed at once and its body is never
        // read.
        response.close();
        int status;
        // Codes map in groups: 202 gives 1, 401 and 403 give 4, 408 and 429 give 8, 500 and 503
        // give 7, and 400 and 413 give 6. Any other code, such as 404, gives 9.
        switch (response.code()) {
            case 202:
                status = 1;
                break;
            case 400:
                status = 6;
                break;
            case 401:
                status = 4;
                break;
            case 403:
                status = 4;
                break;
            case 408:
                status = 8;
                break;
            case 413:
                status = 6;
                break;
            case 429:
                status = 8;
                break;
            case 500:
                status = 7;
                break;
            case 503:
                status = 7;
                break;
            default:
                status = 9;
        }
        return status;
    }

    @Override
    public final int d(fe0 context, List batch, byte[] batchMetadata) {
        wn1.b target = wn1.b.USER;
        wn1.a level = wn1.a.ERROR;
        wn1 rq = this.r;
        f23 request;
        try {
            request = this.q.a(context, batch);
        } catch (Exception e) {
            String batchRqMessage = "Unable to create the request due to probably bad data format. The batch will be dropped.";
            rq.a(level, target, batchRqMessage, e);
            return 3;
        }

        int status;
        try {
            status = this.a(request);
        } catch (Throwable throwable) {
            String targetThrow = "Unable to upload batch data.";
            rq.a(level, wn1.b.MAINTAINER, targetThrow, throwable);
            status = 2;
        }

        String batchRqId = request.a;
        String contextName = request.b;
        int batchSize = request.e.length;
        String additionalInfo;
        // The request id is optional. Without it, a 512-byte body in context ctx is labelled
        // "Batch [512 bytes] (ctx)".
        if (batchRqId == null) {
            additionalInfo = "Batch [" + batchSize + " bytes] (" + contextName + ")";
        } else {
            additionalInfo = "Batch " + batchRqId + " [" + batchSize + " bytes] (" + contextName + ")";
        }

        // Categories 5 and 7 log to both USER and TELEMETRY through b. The others log to USER only
        // through a: success at VERBOSE, redirect at WARN, the rest at ERROR. A category outside 0
        // to 8 logs nothing.
        int category = UploadStatusMapper.categoryOf(status);
        wn1.b telemetry = wn1.b.TELEMETRY;
        switch (category) {
            case 0:
                String successMessage = additionalInfo + " sent successfully.";
                rq.a(wn1.a.VERBOSE, target, successMessage, null);
                break;
            case 1:
                String networkErrorMessage = additionalInfo + " failed because of a network error; we will retry later.";
                rq.a(level, target, networkErrorMessage, null);
                break;
            case 2:
                String createErrorMessage = additionalInfo + " failed because of an error when creating the request; the batch was dropped.";
                rq.a(level, target, createErrorMessage, null);
                break;
            case 3:
                String invalidTokenMessage = additionalInfo
                        + " failed because your token is invalid. Make sure that the provided token still exists and you're targeting the relevant Datadog site.";
                rq.a(level, target, invalidTokenMessage, null);
                break;
            case 4:
                String redirectMessage = additionalInfo + " failed because of a network redirection; the batch was dropped.";
                rq.a(wn1.a.WARN, target, redirectMessage, null);
                break;
            case 5:
                String droppedMessage = additionalInfo + " failed because of a processing error or invalid data; the batch was dropped.";
                rq.b(level, xu0.r(new wn1.b[]{target, telemetry}), droppedMessage, null);
                break;
            case 6:
                String serverErrorMessage = additionalInfo + " failed because of a server processing error; we will retry later.";
                rq.a(level, target, serverErrorMessage, null);
                break;
            case 7:
                String retryRequestMessage = additionalInfo + " failed because of a request error; we will retry later.";
                rq.b(level, xu0.r(new wn1.b[]{target, telemetry}), retryRequestMessage, null);
                break;
            case 8:
                String unknownErrorMessage = additionalInfo + " failed because of an unknown error; the batch was dropped.";
                rq.a(level, target, unknownErrorMessage, null);
                break;
            default:
                break;
        }
        return status;
    }
}
