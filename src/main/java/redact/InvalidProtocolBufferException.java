package redact;

import java.io.IOException;

/** Thrown where encoded message bytes are malformed. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
