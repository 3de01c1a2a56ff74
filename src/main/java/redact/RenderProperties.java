package redact;

import io.noties.markwon.RenderProps;

/** The properties that a markdown node hands to its span factory (Markwon's RenderProps). */
public interface RenderProperties extends RenderProps {
}
