package redact;

import java.util.Map;

/** An HTML tag in markdown, with its attributes by name. */
public interface HtmlElement {
    Map<String, String> attributes();
}
