package redact;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result of a screen opened for a settings screen, picked by tag (14: the background
 * settings' battery optimization request).
 */
public final class BatteryOptimizationCallback implements ActivityResultCallback<ActivityResult> {
    public final int tag;
    public final Object target;

    public BatteryOptimizationCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Nothing is read from the result: the fragment resumes when the system screen closes, and
     * onResume reads the exemption again.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
