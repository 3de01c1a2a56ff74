/*
 * Binds a session log row. The setters store the item or actions, OR in a dirty bit and request a
 * rebind, and executeBindings later writes the item's name, details and time into the text views.
 * A row click goes through ClickCallback to onClick. mDirtyFlags is shared between the setters and
 * the binding pass and is guarded by the binding's own lock.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Binds a LogItem and its actions to one row. Dirty bit 1 marks the listener, bit 2 the
 * item, and bit 4 a full rebind.
 */
public final class TimeOptionsBinding extends ItemSessionLogBinding implements ClickCallback.Listener {
    /**
     * Layout ids without binding tags, mapped to their slots in the bound-view array: the two
     * guidelines go to 5 and 6, and the options icon to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1;
    public final ClickCallback mCallback;
    public final ConstraintLayout mboundView0;

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public final void onClick(int index) {
        // Both fields are read at click time, so the latest setter values are used. Null actions
        // make the click a no-op, and a null item is passed through as is.
        LogActions axeName = this.actions;
        LogItem logItem = this.item;
        if (axeName != null) {
            axeName.onSessionSelected(logItem);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_axe_name, 5);
        sViewsWithIds.put(R.id.guide_time_options, 6);
        sViewsWithIds.put(R.id.icon_options, 7);
    }

    public TimeOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an eight-slot array with indexes 5 to 7 taken from sViewsWithIds. The
        // casts in the next constructor depend on these slot positions.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private TimeOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[7], (MaterialTextView) objArr[2],
                (MaterialTextView) objArr[4], (MaterialTextView) objArr[3]);
        Guideline guideline = (Guideline) objArr[5];
        Guideline guideline2 = (Guideline) objArr[6];

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        linearLayoutCompat.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);

        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.detailsText.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickCallback(this, 1);
        // Ends construction by marking a full rebind, so the first pass attaches the listener and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 alone covers everything: (4 & 6) != 0 also
            // rewrites the texts. For example, a pending bit 2 becomes just 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = true;

            if (this.mDirtyFlags == 0) {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        LocalDateTime localDateTime;
        String str2;

        synchronized (this) {
            // Flags are copied and cleared under the lock, and the views are updated outside it. A
            // setter that runs meanwhile sets fresh bits and triggers another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LogItem logItem = this.item;
        // Mask 6 means item or full rebind. With only the actions bit 1 set, this pass changes
        // nothing, and a null item clears all three texts.
        if ((j & 6) == 0 || logItem == null) {
            str = null;
            localDateTime = null;
            str2 = null;
        } else {
            str = logItem.name;
            str2 = logItem.details;
            localDateTime = logItem.time;
        }
        // The click listener is attached only on a full rebind. It reads the listener lazily, so
        // setActions needs no reattach.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str);
            TextView textView = this.timeText;
            String formatted;
            // Time uses the locale's short time style, e.g. 14:05 shows as 2:05 PM in a US locale.
            // A missing time shows an empty string.
            if (localDateTime == null
                    || (formatted = localDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))) == null) {
                formatted = "";
            }
            textView.setText(formatted);
            TextViewBindingAdapter.setText(this.detailsText, str2);
        }
    }

    @Override
    public final void setActions(LogActions sessionLogListener) {
        this.actions = sessionLogListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setItem(LogItem sessionLogItem) {
        // Bit 2 makes the next pass rewrite all three texts but leaves the click listener alone.
        this.item = sessionLogItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
