/*
 * IOException whose message appends the status, e.g. "Forbidden, status code: 403".
 */
package redact;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(int statusCode, String message, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
