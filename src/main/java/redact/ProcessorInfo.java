/*
 * Stores the processor count reported by the runtime when the class is initialized.
 */
package redact;

public final class ProcessorInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
