/*
 * Callback that completes a task with the registration token when a result reports UNREGISTERED,
 * REGISTERED or REGISTER_ERROR, and then returns true. Other statuses and any failure return false
 * and leave the task incomplete.
 */
package redact;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationStatusListener implements ResultCallback2 {

    public final TaskCompletionSource<String> completionSource;

    public RegistrationStatusListener(TaskCompletionSource<String> taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        return false;
    }

    @Override
    public final boolean onResult(RegistrationResult registrationResult) {
        // The token is set even for REGISTER_ERROR, so a completed task does not by itself mean
        // registration succeeded.
        if (registrationResult.getStatus() == RegistrationStatus.Code.UNREGISTERED || registrationResult.getStatus() == RegistrationStatus.Code.REGISTERED || registrationResult.getStatus() == RegistrationStatus.Code.REGISTER_ERROR) {
            this.completionSource.setResult(registrationResult.token);
            return true;
        }
        return false;
    }
}
