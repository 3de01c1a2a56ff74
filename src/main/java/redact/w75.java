package redact;

import java.io.IOException;

/**
 * Thrown where the bytes of a message can't be parsed.
 */
public class w75 extends IOException {
    public w75(String message) {
        super(message);
    }
}
