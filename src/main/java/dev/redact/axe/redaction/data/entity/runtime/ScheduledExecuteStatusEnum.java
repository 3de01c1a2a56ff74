/*
 * Lists three states, STOPPED, RUNNING and QUEUED, and returns them as a Kotlin EnumEntries list
 * created once from values().
 */
package dev.redact.axe.redaction.data.entity.runtime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduledExecuteStatusEnum {
    STOPPED,
    RUNNING,
    QUEUED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScheduledExecuteStatusEnum> getEntries() {
        return entries;
    }
}
