/*
 * Fixes the request base to InvokeResponse results and adds no members of its own.
 */
package redact;

import dev.redact.core.data.entity.dto.InvokeResponse;

public final class InvokeResponseTask extends ApiRequestBase<InvokeResponse> {
}
