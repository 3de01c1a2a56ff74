package redact;

/** A GeneratedMessage's field layout, as its dynamicMethod(3) builds it. */
public interface MessageInfo {
}
