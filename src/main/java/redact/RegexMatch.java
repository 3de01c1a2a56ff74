package redact;

import java.util.regex.Matcher;

/**
 * A match of a RegexPattern: the matcher and the input that it ran over.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
