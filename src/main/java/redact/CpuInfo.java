/*
 * CPU_COUNT holds availableProcessors as read once at class initialization and never refreshed.
 */
package redact;

public final class CpuInfo {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
