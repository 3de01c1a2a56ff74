package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

/**
 * Binding of item_session_log, one session of the log list: its axe name, mode and start time,
 * and the actions a tap or long press on its container calls. TimeOptionsBinding applies them.
 */
public abstract class ItemSessionLogBinding extends ViewDataBinding {
    public final AppCompatImageView iconOptions;
    public final MaterialTextView detailsText;
    public final MaterialTextView nameText;
    public final MaterialTextView timeText;
    /** The row's container, which takes taps and long presses. */
    public final View itemContainer;
    public LogActions actions;
    public LogItem item;

    protected ItemSessionLogBinding(Object bindingComponent, View root, AppCompatImageView iconOptions, MaterialTextView detailsText,
            MaterialTextView nameText, MaterialTextView timeText) {
        super(bindingComponent, root, 0);
        this.iconOptions = iconOptions;
        this.detailsText = detailsText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.itemContainer = root.findViewById(R.id.item_container);
    }

    public abstract void setActions(LogActions actions);

    public abstract void setItem(LogItem item);
}
