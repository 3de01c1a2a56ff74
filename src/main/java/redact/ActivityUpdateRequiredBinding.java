package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_update_required, the screen shown when the app is too old for the bundle:
 * its button that opens the app's store page.
 */
public abstract class ActivityUpdateRequiredBinding extends ViewDataBinding {
    public final MaterialButton updateButton;

    protected ActivityUpdateRequiredBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton updateButton) {
        super(bindingComponent, root, localFieldCount);
        this.updateButton = updateButton;
    }
}
