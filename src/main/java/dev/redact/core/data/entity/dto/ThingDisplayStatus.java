/*
 * Four display states with no JSON names or stored values; getEntries lists them in declaration
 * order, DELETED first and DRY_RUN last.
 */
package dev.redact.core.data.entity.dto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThingDisplayStatus {
    DELETED,
    FAILED_DELETION,
    DELETING,
    DRY_RUN,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThingDisplayStatus> getEntries() {
        return $ENTRIES;
    }

}
