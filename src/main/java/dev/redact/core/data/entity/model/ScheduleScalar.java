/*
 * Two time units, days and months, with a Kotlin entries list built once from values() and
 * returned unchanged.
 */
package dev.redact.core.data.entity.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleScalar {

    DAYS,
    MONTHS;

    private static final EnumEntries<ScheduleScalar> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScheduleScalar> getEntries() {
        return ENTRIES;
    }
}
