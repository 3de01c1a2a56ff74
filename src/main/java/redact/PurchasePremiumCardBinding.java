/*
 * Binds the settings screen's premium card. The public constructor maps the root view into a
 * two-slot array, with slot 0 the card and slot 1 the action button, then marks the binding dirty
 * and asks for a rebind. The single dirty flag is set by invalidateAll and cleared by
 * executeBindings, both under the instance lock, and hasPendingBindings reads it in between.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dev.redact.app.R;

/**
 * Binding of view_settings_purchase_premium_card, the card that offers premium on the settings
 * screen. Its button is looked up by id; it binds no values.
 */
public class PurchasePremiumCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialButton actionButton;
    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        // Puts the button at index 1 of the mapped array, which fits because the constructor asks
        // for an array of size 2.
        sViewsWithIds.put(R.id.action_button, 1);
    }

    public PurchasePremiumCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PurchasePremiumCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (MaterialButton) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        // The root must be tagged before invalidateAll, which requests the rebind that runs
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to set, so clearing the flag is the whole bind and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
