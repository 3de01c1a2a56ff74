package redact;

import android.view.View;
import android.widget.TextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ThingDeleted;

/**
 * Binding of item_log_thing, one thing of a session's log: who posted it and what became of it.
 * Its links go to the delegate.
 */
public final class ItemLogThingBinding {
    private final View root;
    public ThingDeleted item;
    public ReportListener delegate;

    public ItemLogThingBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setItem(ThingDeleted item) {
        this.item = item;
        ((TextView) root.findViewById(R.id.thing_username)).setText(item == null || item.getUsername() == null ? "" : item.getUsername());
        ((TextView) root.findViewById(R.id.thing_status)).setText(item == null ? "" : item.getStatus().name());
    }

    public void setDelegate(ReportListener delegate) {
        this.delegate = delegate;
    }
}
