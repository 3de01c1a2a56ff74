/*
 * Hook that receives an Android Context to perform setup.
 */
package redact;

import android.content.Context;

public interface ContextInitializer {
	public void initialize(final Context context);
}
