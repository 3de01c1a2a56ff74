/*
 * Read-only list of five timing phase names, in order from firstByte to dns.
 */
package redact;

import java.util.List;

public final class TimingPhaseNames {
    public static final List<String> PHASE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}
