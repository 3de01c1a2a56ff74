/*
 * Declares a data-binding base that keeps direct references to a layout's container and its label,
 * hint and value text views, with an abstract hook for binding a form element.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.dto.AxeFormElement;

public abstract class AxeFormElementBinding2 extends ViewDataBinding {
    public AxeFormElementBinding2(Object o, View view, LinearLayoutCompat container, MaterialTextView labelView, MaterialTextView hintView, MaterialTextView valueView) {
        // The 0 passed to ViewDataBinding is the count of observed local fields, so this binding
        // watches none.
        super(o, view, 0);
        this.container = container;
        this.labelView = labelView;
        this.hintView = hintView;
        this.valueView = valueView;
    }

    public final LinearLayoutCompat container;
    public final MaterialTextView labelView;
    public final MaterialTextView hintView;
    public final MaterialTextView valueView;
    /**
     * Not final and not set by the constructor, so it starts null.
     */
    public AxeFormElement formElement;

    public abstract void bindFormElement(AxeFormElement formElement);

    public static final int FLAG_NONE = 0;
}
