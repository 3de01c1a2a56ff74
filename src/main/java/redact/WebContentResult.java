/*
 * Empty abstract base, typed by a WebExtractedContent subtype, declaring no members.
 */
package redact;

import dev.redact.auth.base.exec.WebExtractedContent;

public abstract class WebContentResult<T extends WebExtractedContent> {
}
