/*
 * Empty marker interface. Every implementation is Serializable, since the interface extends
 * Serializable.
 */
package dev.redact.auth.base.exec;

import java.io.Serializable;

public interface WebExtractedContent extends Serializable {}
