package dev.redact.core.data.entity.dto;

import redact.sg0;
import redact.tt0;
import redact.ze3;

public enum LogLevel {
    @ze3(value = "error")
    Error,
    @ze3(value = "warn")
    Warn,
    @ze3(value = "info")
    Info,
    @ze3(value = "debug")
    Debug,
    @ze3(value = "trace")
    Trace;

    private static final tt0 $ENTRIES = sg0.i(values());

    public static tt0<LogLevel> getEntries() {
        return $ENTRIES;
    }
}
