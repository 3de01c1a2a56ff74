package redact;

/**
 * The base of the tasks: it declares nothing.
 */
public class BaseTask {
}
