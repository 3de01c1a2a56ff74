/*
 * Base class for a data-binding layout of one form field: a title, an input box inside its text
 * layout, helper and error texts and a button. The views arrive through the constructor and stay
 * fixed. A generated subclass implements the two setters for the bound form element and the
 * enabled flag.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.dto.AxeFormElement;

public abstract class AxeFormBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton button;
    public final MaterialTextView errorText;
    /**
     * Binding variables, null until the setters run.
     */
    public AxeFormElement formElement;
    public Boolean enabled;
    public final MaterialTextView helperText;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final MaterialTextView titleText;

    public abstract void setEnabled(Boolean bool);

    public abstract void setFormElement(AxeFormElement axeFormElement);

    public AxeFormBinding(Object bindingComponent, View view, MaterialButton button, MaterialTextView titleText, TextInputEditText inputField, TextInputLayout inputLayout, MaterialTextView helperText, MaterialTextView errorText) {
        // The 0 tells ViewDataBinding that this layout observes no local observable fields.
        super(bindingComponent, view, 0);
        this.button = button;
        this.titleText = titleText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.errorText = errorText;
    }
}
