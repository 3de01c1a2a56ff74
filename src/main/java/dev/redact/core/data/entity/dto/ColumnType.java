/*
 * Two layout choices whose JSON strings, "oneColumn" and "twoColumn", come from @SerializedName
 * and are also returned by getValue; getEntries lists them in declaration order.
 */
package dev.redact.core.data.entity.dto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum ColumnType {
    @SerializedName(value = "oneColumn")
    ONE_COLUMN("oneColumn"),
    @SerializedName(value = "twoColumn")
    TWO_COLUMN("twoColumn");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    ColumnType(String value) {
        this.value = value;
    }

    public static EnumEntries<ColumnType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
