package redact;

import java.util.Collection;

/** Makes the span of an HTML tag in markdown, for the tags it names. */
public abstract class HtmlTagHandler {
    public abstract Collection<String> getTagNames();

    public abstract Object handleTag(RenderConfig context, RenderProperties props, HtmlElement tag);
}
