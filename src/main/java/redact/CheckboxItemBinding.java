package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dev.redact.axe.redaction.widget.checkbox.CheckboxView;

/**
 * Data binding for a layout holding one checkbox.
 */
public abstract class CheckboxItemBinding extends ViewDataBinding {
	public final CheckboxView checkbox;
	
	public CheckboxItemBinding(Object obj, View view, CheckboxView checkboxView) {
		// Passes the binding component and the root view up.
		super(obj, view, 0);
		this.checkbox = checkboxView;
	}
}
