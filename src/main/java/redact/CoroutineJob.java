/*
 * A job element that also exposes the CancellationException for its cancellation.
 */
package redact;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends JobElement {
    CancellationException getCancellationException();
}
