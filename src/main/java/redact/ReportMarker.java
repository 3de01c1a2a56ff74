/*
 * Declares no methods, so implementing it only tags a type.
 */
package redact;

public interface ReportMarker {}
