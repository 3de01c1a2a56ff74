/*
 * Five log levels from most to least severe, which Gson reads from their lowercase strings. Unlike
 * ClientIcons, ColumnType and FormType, this enum stores no value, so the wire string exists only
 * in the annotation.
 */
package dev.redact.core.data.entity.dto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum LogLevel {
    @SerializedName(value = "error")
    Error,
    @SerializedName(value = "warn")
    Warn,
    @SerializedName(value = "info")
    Info,
    @SerializedName(value = "debug")
    Debug,
    @SerializedName(value = "trace")
    Trace;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }
}
