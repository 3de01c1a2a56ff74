/*
 * One-method callback whose execute takes no arguments and returns nothing.
 */
package redact;

public interface Task2 {
    void execute();
}
