/*
 * Inflates item_config_static_text and looks up its title and hint by id once, in the constructor.
 * The texts arrive only through bindFormElement, which writes them straight into the views. The
 * data binding hooks are empty, so hasPendingBindings is always false and no rebind replaces what
 * bindFormElement set.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

/** Binding of item_config_static_text, a row of the config form that shows the element's title and hint. Nothing is bound by expression. */
public final class ItemConfigStaticTextBinding extends ViewDataBinding {
    public final MaterialTextView title;
    public final MaterialTextView hint;

    public ItemConfigStaticTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for a missing id, and bindFormElement would then throw
        // NullPointerException.
        title = root.findViewById(R.id.title);
        hint = root.findViewById(R.id.hint);
    }

    public static ItemConfigStaticTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemConfigStaticTextBinding(null, inflater.inflate(R.layout.item_config_static_text, parent, attachToParent));
    }

    /** Shows the element's title and hint. */
    public void bindFormElement(AxeFormElement element) {
        // Applied immediately, not deferred to executeBindings; each call replaces the previous
        // element's texts.
        title.setText(element.getTitle());
        hint.setText(element.getHint());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
