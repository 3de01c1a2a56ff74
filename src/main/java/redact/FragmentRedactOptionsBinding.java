/*
 * Binds two strings onto the options screen: the main page heading into a text view, and a hex
 * brand color onto the toolbar background. Each setter stores its value and marks one bit.
 * executeBindings copies and clears the flags under the lock, then updates only the views whose
 * own bit or the full-rebind bit was set. The other nine views are only handed to the parent
 * binding.
 */
package redact;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/**
 * Binding of fragment_redact_options: the heading shows the axe's main page heading, the toolbar
 * takes the axe's brand color.
 */
public class FragmentRedactOptionsBinding extends RedactOptionsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The nine ids get slots 2 through 10 in array order, from toolbar at 2 to
        // battery_warning_hide_button at 10. Slot 0 is the root and slot 1 the heading, which is
        // not in this table, giving the count of 11.
        int[] ids = {R.id.toolbar, R.id.battery_warning_card, R.id.option_one_button, R.id.action_one_button,
                R.id.option_two_button, R.id.action_two_button, R.id.option_three_button, R.id.action_three_button,
                R.id.battery_warning_hide_button};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 2);
        }
    }

    private final TextView headingText;
    /** Bits: 0x1 heading, 0x2 brand color, 0x4 a full rebind. */
    public long mDirtyFlags = -1L;

    public FragmentRedactOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentRedactOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialToolbar) bindings[2], (View) bindings[3], (MaterialButton) bindings[4],
                (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7],
                (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is the heading text, held here rather than in the parent; its tag is cleared the
        // same way as the root's.
        headingText = (TextView) bindings[1];
        headingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMainPageHeading(String mainPageHeading) {
        mMainPageHeading = mainPageHeading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setBrandColorHex(String brandColorHex) {
        mBrandColorHex = brandColorHex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means the heading bit or the full-rebind bit. After only setBrandColorHex,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the heading is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            headingText.setText(mMainPageHeading);
        }
        // 0x6 means the color bit or the full-rebind bit. A null color skips the call and keeps
        // the toolbar's current background, while a string that Color.parseColor cannot read
        // throws IllegalArgumentException out of this pass.
        if ((dirtyFlags & 0x6L) != 0 && mBrandColorHex != null) {
            toolbar.setBackgroundColor(Color.parseColor(mBrandColorHex));
        }
    }
}
