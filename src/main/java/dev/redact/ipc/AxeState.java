/*
 * Five lifecycle states, each carrying a string value equal to its name.
 */
package dev.redact.ipc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AxeState {

    STOPPED("STOPPED"),
    PAUSED("PAUSED"),
    ACTIVE("ACTIVE"),
    FINISHED("FINISHED"),
    FAILED("FAILED");

    private static final EnumEntries<AxeState> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    public static EnumEntries<AxeState> getEntries() {
        return ENTRIES;
    }

    AxeState(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Paused counts as running alongside active. Stopped, finished and failed all return false.
     */
    public final boolean isRunning() {
        return this == PAUSED || this == ACTIVE;
    }
}
