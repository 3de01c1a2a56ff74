package redact;

import java.util.List;

/**
 * Builds the upload request of a batch of the monitoring SDK's events.
 */
public interface t23 {
    f23 a(fe0 context, List batch);
}
