package dev.redact.axe.redaction.data.entity.dto.event;

import redact.Alias;
import redact.EnumEntries;
import redact.EnumEntriesKt;

/**
 * Severity levels whose aliases are the lowercase spellings of their names.
 */
public enum StatusType {
    @Alias("info")
    INFO,
    @Alias("warn")
    WARN,
    @Alias("error")
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StatusType> getEntries() {
        return entries;
    }
}
