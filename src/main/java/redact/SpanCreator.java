package redact;

/** Makes the span of one markdown node from the renderer's setup and the node's properties. */
public interface SpanCreator {
    Object create(RenderConfig config, RenderProperties props);
}
