package redact;

/**
 * Handles the runs of one delimiter character in inline markdown (emphasis and the like).
 */
public interface DelimiterProcessor {
    char getDelimiterChar();

    char getDelimiter();

    int getMinLength();

    /**
     * How many delimiters of the two runs to use, or 0 for none.
     */
    int getDelimiterUse(DelimiterRun opener, DelimiterRun closer);

    void processDelimiter(LiteralNode opener, LiteralNode closer, int delimiterUse);
}
