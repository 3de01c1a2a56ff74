/*
 * Abstract data-binding base for a list row with a checkbox, two icons and a title. It exposes the
 * bound PrimaryData, a view state and an enabled flag.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

public abstract class RedactionItemBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final AppCompatImageView iconView;
    public final AppCompatImageView actionIconView;
    public final MaterialTextView titleView;

    /**
     * These three fields hold the current binding variables, and the abstract setters below are
     * how they are changed.
     */
    public PrimaryData primaryData;
    public DoubleColumnSelectorActions viewState;
    /**
     * A boxed Boolean, so null is possible as well as true and false.
     */
    public Boolean enabled;

    public RedactionItemBinding(Object obj, View view, MaterialCheckBox materialCheckBox, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView) {
        // The 0 tells the base binding that this row registers no local observable fields.
        super(obj, view, 0);
        this.checkBox = materialCheckBox;
        this.iconView = appCompatImageView;
        this.actionIconView = appCompatImageView2;
        this.titleView = materialTextView;
    }

    public abstract void setViewState(DoubleColumnSelectorActions viewState);

    public abstract void setEnabled(Boolean bool);

    public abstract void setPrimaryData(PrimaryData primaryData);
}
