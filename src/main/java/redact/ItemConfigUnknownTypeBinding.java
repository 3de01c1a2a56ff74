package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

/**
 * Binding of item_config_unknown_type, the row the config form shows for an element type it does
 * not know. ItemCardBinding looks up its icon and title.
 */
public abstract class ItemConfigUnknownTypeBinding extends ViewDataBinding {
    protected ItemConfigUnknownTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemConfigUnknownTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ItemCardBinding(null, inflater.inflate(R.layout.item_config_unknown_type, root, attachToRoot));
    }
}
