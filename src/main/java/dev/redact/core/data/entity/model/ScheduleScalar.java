package dev.redact.core.data.entity.model;

import redact.EnumEntries;
import redact.InternalUtils;

/**
 * Holds only DAYS and MONTHS; getEntries() lists them in declaration order.
 */
public enum ScheduleScalar {

    DAYS,
    MONTHS;

    private static final EnumEntries<ScheduleScalar> ENTRIES = InternalUtils.enumEntries(values());

    public static EnumEntries<ScheduleScalar> getEntries() {
        return ENTRIES;
    }
}
