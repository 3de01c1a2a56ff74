/*
 * Keeps a header row's date text in step with the dateTime it is given. setDateTime and
 * invalidateAll set bits in dirtyFlags and ask for a rebind, and executeBindings later clears the
 * bits and writes the formatted text. hasPendingBindings reports whether any bit is still set.
 */
package redact;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** Binding of item_thing_header_date: its root shows the date and time, in the device's format. */
public final class ItemThingHeaderDateBinding extends DateTimeBinding {
    public final MaterialTextView dateView;
    /** Bits: 1 dateTime, 2 a full rebind. */
    public long dirtyFlags = -1;

    public ItemThingHeaderDateBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot, and the date view is read from index 0 of the array
        // it returns.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemThingHeaderDateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(0, view, bindingComponent);
        dateView = (MaterialTextView) bindings[0];
        setRootTag(view);
        // Setting the full-rebind bit here makes the first executeBindings write the text even if
        // setDateTime is never called; with a null dateTime it writes null.
        invalidateAll();
    }

    @Override
    public void setDateTime(LocalDateTime localDateTime) {
        this.dateTime = localDateTime;
        // The bits are read and reset under this same lock in hasPendingBindings and
        // executeBindings; the dateTime field itself is assigned outside it.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed, which drops bit 1, since the text is
            // rewritten on every rebind anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The text is rewritten on each rebind, whatever bits were set: a medium-style date plus a
        // short-style time, both in the device locale's format.
        TextViewBindingAdapter.setText(dateView, dateTime == null ? null
                : dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)));
    }
}
