/*
 * Enumerates six instruction kinds in declaration order and exposes them through a Kotlin
 * EnumEntries list built once from values().
 */
package dev.redact.axe.redaction.data.entity.dto.invoke;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AxeInstructionType {
    LIST,
    DELETE,
    STATS,
    REFRESH,
    FETCH_STATS,
    THING_LIST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AxeInstructionType> getEntries() {
        return entries;
    }
}
