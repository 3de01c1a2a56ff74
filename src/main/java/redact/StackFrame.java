package redact;

/**
 * A frame of a coroutine's call stack: the frame that called it, if known.
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
