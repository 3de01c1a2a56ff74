package redact;

import java.io.IOException;

/** Thrown where the bytes of a ProtoMessage can't be parsed. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
