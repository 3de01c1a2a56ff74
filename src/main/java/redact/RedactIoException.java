/*
 * IOException that carries a message together with its underlying cause.
 */
package redact;

import java.io.IOException;

public final class RedactIoException extends IOException {
    public RedactIoException(String s, Throwable cause) {
        super(s, cause);
    }
}
