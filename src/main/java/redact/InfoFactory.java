package redact;

/** Gives the field layout of the message classes that it supports. */
public interface InfoFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> clazz);
}
