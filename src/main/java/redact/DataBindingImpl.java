/*
 * Data binding for a layout with a LinearLayoutCompat root and a MaterialButton, tracking pending
 * work in the dirtyFlags field.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

public final class DataBindingImpl extends DataBindingBase {
	/**
	 * Maps the btn_check_instructions view id to slot 1 of the bindings array that mapBindings
	 * builds.
	 */
	public static final SparseIntArray sparseIdMap = new SparseIntArray();
	/**
	 * All bits start set, marking everything dirty until invalidateAll() sets the value to 1.
	 */
	public long dirtyFlags = -1L;

	public DataBindingImpl(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 0);
		// mapBindings walks the view tree into an array of 2 entries: slot 0 holds the root layout
		// and slot 1 the button found through sparseIdMap.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sparseIdMap);
		MaterialButton button = (MaterialButton) bindings[1];
		((LinearLayoutCompat) bindings[0]).setTag(null);
		// Registers this binding as the view's dataBinding tag; invalidateAll then marks it dirty
		// and requests a rebind.
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any non-zero value means bindings are pending, and executeBindings resets it to 0.
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int value) {
		// No observable fields are bound, so a field change never triggers a rebind.
		return false;
	}

	static {
		sparseIdMap.put(R.id.btn_check_instructions, 1);
	}
}
