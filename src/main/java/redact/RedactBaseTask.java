/*
 * Subclass of BaseTask that adds no members or behavior of its own.
 */
package redact;

public class RedactBaseTask extends BaseTask {
}
