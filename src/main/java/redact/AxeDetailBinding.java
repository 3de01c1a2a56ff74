/*
 * Abstract view binding for an Axe detail screen that holds its button and toolbar views and the
 * bound Axe. Concrete subclasses implement setAxe. NONE is a static constant of 0.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dev.redact.core.data.entity.model.Axe;

public abstract class AxeDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public Axe axe;
    public final MaterialButton button;
    public final MaterialToolbar toolbar;

    static {
        NONE = 0;
    }

    public AxeDetailBinding(Object obj, View view, MaterialButton materialButton, MaterialToolbar materialToolbar) {
        // Zero is ViewDataBinding's count of observable local fields, so this binding tracks none
        // of its own.
        super(obj, view, 0);
        this.button = materialButton;
        this.toolbar = materialToolbar;
    }

    public abstract void setAxe(Axe axe);
}
