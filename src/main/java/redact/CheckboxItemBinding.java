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
		// Passes zero, the root view and the binding component up.
		super(0, view, obj);
		this.checkbox = checkboxView;
	}
}
