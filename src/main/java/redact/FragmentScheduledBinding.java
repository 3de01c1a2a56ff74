/*
 * Abstract binding for the scheduled screen that keeps the filter list and scheduled list handed
 * in by a subclass. The subclass supplies the local-field count and does the binding.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_scheduled: the filter row above the list of scheduled redactions.
 */
public abstract class FragmentScheduledBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;
    public final RecyclerView filterList;
    public final RecyclerView scheduledList;

    protected FragmentScheduledBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView filterList,
            RecyclerView scheduledList) {
        // The count is passed through unchanged, so the subclass decides how many observed fields
        // the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.filterList = filterList;
        this.scheduledList = scheduledList;
    }
}
