/*
 * Abstract base type that adds nothing of its own to m55.
 */
package redact;

public abstract class BaseSheetState extends m55 {}
