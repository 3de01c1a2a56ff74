/*
 * Executor exception that carries only a message and passes 0 to its superclass.
 */
package redact;

public final class MessageException extends ExecutorException {

    public MessageException(String message) {
        super(message, 0);
    }
}
