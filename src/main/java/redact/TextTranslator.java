package redact;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Translates the text at a position of its input, writing what it makes of it.
 */
public abstract class TextTranslator {
    /** Returns the number of code points consumed at index, or 0 where nothing was translated. */
    public abstract int translate(String input, int index, StringWriter out) throws IOException;
}
