package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

public final class DateRangeBinding extends ItemConfigDateRangePickerBinding  {
    /**
     * Non-zero means a rebind is pending. invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings tests it, all under
     * the instance lock.
     */
    public long dirtyCount;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyCount = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyCount != 0;
        }
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyCount = 0;
        }
    }

    public DateRangeBinding(Object bindingComponent, View root, DateRangePickerView drpv) {
        super(bindingComponent, root, drpv);
    }
}
