package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

public final class DateRangeBinding extends ItemConfigDateRangePickerBinding  {
    /**
     * Non-zero means a rebind is pending. g sets it to 1, c clears it, and e tests it, all under
     * the instance lock.
     */
    public long dirtyCount;

    @Override
    public final void g() {
        synchronized(this) {
            this.dirtyCount = 1;
        }
        m();
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            return dirtyCount != 0;
        }
    }
    @Override
    public final boolean k(int localFieldId, int fieldId, java.lang.Object object) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyCount = 0;
        }
    }

    public DateRangeBinding(Object bindingComponent, View root, DateRangePickerView drpv) {
        super(bindingComponent, root, drpv);
    }
}
