/*
 * Initializer that builds a value from a Context and lists the initializer classes it depends on.
 */
package redact;

import android.content.Context;

import java.util.List;

public interface StartupInitializer<T> {
	
	List<Class<? extends StartupInitializer<?>>> dependencies();
	
	T initialize(Context context);
}
