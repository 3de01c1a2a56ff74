package dev.redact.core.data.entity.dto;

import redact.sg0;
import redact.tt0;
import redact.ze3;

/**
 * The annotation and constructor strings must stay equal; both use camelCase, e.g. TWO_COLUMN is
 * "twoColumn".
 */
public enum ColumnType {
    @ze3(value = "oneColumn")
    ONE_COLUMN("oneColumn"),
    @ze3(value = "twoColumn")
    TWO_COLUMN("twoColumn");

    private static final tt0 $ENTRIES = sg0.i(values());

    private final String value;

    ColumnType(String value) {
        this.value = value;
    }

    public static tt0<ColumnType> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

}
