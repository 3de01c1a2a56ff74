/*
 * One log entry with a level, a message, LoggerProps context, and untyped nullable event type and
 * event data.
 */
package dev.redact.core.data.entity.dto

public data class InputLog(
    public val level: LogLevel,
    public val message: String,
    public val props: LoggerProps,
    public val eventType: Any?,
    public val eventData: Any?
)
