/*
 * Abstract data binding for a view showing a deleted-thing pill; its pill and report-listener
 * variables are set through the two abstract setters that subclasses implement.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dev.redact.core.data.entity.model.ThingDeletedPill;

public abstract class ThingDeletedPillBinding extends ViewDataBinding {

    public ThingDeletedPill pill;

    public ReportListener viewModel;

    public ThingDeletedPillBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setPill(ThingDeletedPill thingDeletedPill);

    public abstract void setViewModel(ReportListener viewModel);
}
