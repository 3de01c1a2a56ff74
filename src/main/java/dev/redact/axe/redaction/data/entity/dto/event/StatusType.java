/*
 * Defines three status levels that Gson reads and writes as "info", "warn" and "error", plus a
 * Kotlin EnumEntries list of them built once from values().
 */
package dev.redact.axe.redaction.data.entity.dto.event;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusType {
    @SerializedName("info")
    INFO,
    @SerializedName("warn")
    WARN,
    @SerializedName("error")
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StatusType> getEntries() {
        return entries;
    }
}
