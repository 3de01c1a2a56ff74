/*
 * Holds the two views of the background instructions screen as fields, so callers reach them
 * without looking them up.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_background_instructions: the background instructions, rendered from markdown, under a toolbar.
 */
public abstract class BackgroundInstructionsBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final MaterialTextView instructionsText;

    /**
     * Subclasses pass in views they have already found under root.
     */
    protected BackgroundInstructionsBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, MaterialTextView instructionsText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.instructionsText = instructionsText;
    }
}
