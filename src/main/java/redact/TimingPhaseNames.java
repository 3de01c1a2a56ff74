package redact;

import java.util.List;

public final class TimingPhaseNames {
    /**
     * Exactly five names, kept in this fixed order.
     */
    public static final List<String> PHASE_NAMES = xu0.r(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}
