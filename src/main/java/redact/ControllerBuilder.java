package redact;

/** Builds the controller of a drawee view. */
public interface ControllerBuilder {
}
