package dev.redact.core.data.entity.dto;

import redact.sg0;
import redact.tt0;

/**
 * Unlike the other enums here, these constants carry no annotation or string value.
 */
public enum ThingDisplayStatus {
    DELETED,
    FAILED_DELETION,
    DELETING,
    DRY_RUN,
    ;

    private static final tt0 $ENTRIES = sg0.i(values());

    public static tt0<ThingDisplayStatus> getEntries() {
        return $ENTRIES;
    }

}
