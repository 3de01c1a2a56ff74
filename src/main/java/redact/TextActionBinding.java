/*
 * Data binding for a layout with a button and a text view, holding the bound text; subclasses
 * implement setText.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextActionBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public String text;

    public final MaterialButton actionButton;
    public final MaterialTextView textView;

    public TextActionBinding(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.textView = materialTextView;
    }

    public abstract void setText(String str);
}
