package redact;

/** The monitoring SDK's context as a ContextListener hears it. */
public interface SdkContext {
}
