/*
 * Exposes an id and a token, each as a Play services PendingResult.
 */
package redact;

import com.google.android.gms.common.api.PendingResult;

public interface HasIdAndToken {
  PendingResult getId();

  PendingResult getToken();
}
