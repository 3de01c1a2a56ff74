package redact;

/** What a ContextListener is handed beside the context. */
public interface ParamBuilder {
}
