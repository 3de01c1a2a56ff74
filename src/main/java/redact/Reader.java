package redact;

import java.io.IOException;

/** Reads a message's fields one at a time from its encoded form. */
public interface Reader {
    /** The current field's number, or Integer.MAX_VALUE at the end of the input. */
    int getFieldNumber() throws IOException;

    int getTag();

    /** Skips the current field; false at the end of a group. */
    boolean skipField() throws IOException;

    int readUInt32() throws IOException;

    ByteString readBytes() throws IOException;
}
