package redact;

/** What the markdown renderer is set up with: its span factories by node type. */
public final class RenderConfig {
    public final SpanFactoryRegistry spanFactories;

    public RenderConfig(SpanFactoryRegistry spanFactories) {
        this.spanFactories = spanFactories;
    }
}
