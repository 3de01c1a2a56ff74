/*
 * Declares no methods, so a type implements it only to carry the tag.
 */
package redact;

public interface EmptyTag {}
