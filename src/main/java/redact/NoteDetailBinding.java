/*
 * Data-binding implementation for a note detail layout. The constructor maps 14 views from the
 * root into an array, passes most of them to the base class, and keeps the app bar and content
 * frame itself. Setters store a value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed.
 * invalidateAll forces the full-bind pass, which also applies fixed visibility flags.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.NoteMetadata;

public final class NoteDetailBinding extends BaseNoteDetailBinding {

    /**
     * Maps layout ids to their slots, 7 to 13, in the view array that mapBindings builds.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Pending-change mask, read and written only inside synchronized(this).
     */
    public long dirtyBits;
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.icon, 7);
        sparseIntArray.put(R.id.check_notes, 8);
        sparseIntArray.put(R.id.title, 9);
        sparseIntArray.put(R.id.selector_tabs, 10);
        sparseIntArray.put(R.id.pager_tabs, 11);
        sparseIntArray.put(R.id.btn_previous, 12);
        sparseIntArray.put(R.id.btn_next, 13);
    }

    public NoteDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 14 is the size of the view array; viewIdIndexes supplies the slot for each listed id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdIndexes));
    }

    private NoteDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast picks a fixed slot; the id table puts R.id.btn_next in slot 13 and
        // R.id.btn_previous in slot 12. Changing either the table or this argument order without
        // the other breaks the casts.
        super(bindingComponent, view, (MaterialTextView) objArr[5], (MaterialButton) objArr[13], (MaterialButton) objArr[12], (MaterialTextView) objArr[8], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[3], (ConstraintLayout) objArr[4], (ViewPager2) objArr[11], (TabLayout) objArr[10], (MaterialTextView) objArr[9], (MaterialToolbar) objArr[2]);
        // All bits start set; invalidateAll() at the end replaces them with only the full-bind bit 16.
        this.dirtyBits = -1L;
        ((BaseNoteDetailBinding) this).metadataView.setTag(null);
        ((BaseNoteDetailBinding) this).titleView.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.appBar = (AppBarLayout) objArr[1];
        this.appBar.setTag(null);
        this.contentFrame = (FrameLayout) objArr[6];
        this.contentFrame.setTag(null);
        ((BaseNoteDetailBinding) this).listView.setTag(null);
        ((BaseNoteDetailBinding) this).toolbar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Dirty bits: 1 title, 2 subtitle, 4 metadata, 8 footer, 16 initial full bind.
    @Override
    public final void executeBindings() {
        long j;
        boolean hasMetadata;
        // The mask is copied and cleared in one locked step. A setter that runs during the bind
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        String str = this.title;
        String str2 = this.subtitle;
        NoteMetadata noteMetadata = this.metadata;
        String str3 = this.footer;
        // Mask 20 is metadata (4) or full bind (16). hasMetadata is true only when one of those
        // bits is set and metadata is non-null.
        if ((j & 20) != 0) {
            hasMetadata = (j & 20) != 0 && noteMetadata != null;
        } else {
            hasMetadata = false;
        }
        if ((j & 20) != 0) {
            // renderMetadata receives the metadata as it is, including null; listView visibility
            // follows hasMetadata.
            InternalUtils.renderMetadata(((BaseNoteDetailBinding) this).metadataView, noteMetadata);
            ViewUtils.setVisible(((BaseNoteDetailBinding) this).listView, hasMetadata);
        }
        // 17 is title (1) or full bind. For example, after only setTitle, j is 1. 1 & 17 is
        // non-zero, while 1 & 20, 1 & 18, 1 & 16 and 1 & 24 are zero, so only the title image is
        // rebound.
        if ((j & 17) != 0) {
            ImageBindings.loadImage(((BaseNoteDetailBinding) this).titleView, str, Boolean.TRUE);
        }
        if ((j & 18) != 0) {
            // Mask 18 is subtitle (2) or full bind; the subtitle string is applied as the app
            // bar's background.
            ViewUtils.setBackgroundFromCss(this.appBar, str2);
        }
        if ((j & 16) != 0) {
            // The fixed flags run only when bit 16 is set, which happens only through
            // invalidateAll, including the call at the end of construction.
            ViewUtils.applyVisibilityFlags(this.appBar, true, true, true, false);
            ViewUtils.applyVisibilityFlags(this.contentFrame, false, false, false, true);
        }
        // Mask 24 is footer (8) or full bind; the footer string becomes the toolbar title.
        if ((j & 24) != 0) {
            ((BaseNoteDetailBinding) this).toolbar.setTitle(str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work; the check takes the same lock the setters use.
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending single bits are replaced by bit 16. Every
            // mask in executeBindings includes bit 16, so a full bind still covers every view.
            this.dirtyBits = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    /**
     * Each setter stores its value, then ORs its own bit under the lock; the bit is only read in
     * executeBindings().
     */
    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setMetadata(NoteMetadata noteMetadata) {
        this.metadata = noteMetadata;
        synchronized (this) {
            // Bit 4 is read through mask 20, which drives both the metadata view and the list
            // visibility.
            this.dirtyBits |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            // Bit 2 reaches only the app bar background, through mask 18.
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            // Bit 8 reaches only the toolbar title, through mask 24.
            this.dirtyBits |= 8;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

}
