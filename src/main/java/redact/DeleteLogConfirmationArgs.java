/*
 * Carries the session id into the delete log dialog. fromBundle reads it from the navigation
 * arguments and throws on a missing key or a null value, so args built that way never hold a null
 * id.
 */
package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The delete log dialog's navigation argument: the id of the session whose log is deleted. */
public final class DeleteLogConfirmationArgs implements NavArgs {
    private final String sessionId;

    public DeleteLogConfirmationArgs(String sessionId) {
        this.sessionId = sessionId;
    }

    public static DeleteLogConfirmationArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DeleteLogConfirmationArgs.class.getClassLoader());
        // A key that is present but holds null passes this check; the null check below catches it.
        if (!bundle.containsKey("sessionId")) {
            throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
        }
        String sessionId = bundle.getString("sessionId");
        if (sessionId == null) {
            throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
        }
        return new DeleteLogConfirmationArgs(sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }
}
