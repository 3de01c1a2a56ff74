/*
 * Holds the application context taken from a given context, failing fast if either the given
 * context or its application context is null.
 */
package redact;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppContextHolder {

    public final Context applicationContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.applicationContext = applicationContext;
    }
}
