package redact;

/** A span that marks the text as laid out in a container of its own. */
public class ContainerSpan {
}
