package redact;

import java.io.IOException;

/** Writes a message's fields in their encoded form. */
public interface Writer {
    /** Writes value as a message-set item under the type id fieldNumber. */
    void writeMessageSetItem(int fieldNumber, Object value) throws IOException;
}
