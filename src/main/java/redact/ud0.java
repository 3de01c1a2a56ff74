package redact;

import java.util.List;

/**
 * Uploads a batch of the monitoring SDK's events and gives the upload's status.
 */
public interface ud0 {
    int d(fe0 context, List batch, byte[] batchMetadata);
}
