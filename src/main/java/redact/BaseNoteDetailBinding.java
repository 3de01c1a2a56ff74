/*
 * Binds a tabbed note-detail layout to code. The constructor stores each view the layout exposes
 * once, and these references stay fixed for the binding's life. The four layout variables are
 * separate: their setters are abstract, so a subclass decides how each value reaches the views.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.model.NoteMetadata;

/**
 * The views of fragment_tabbed_selector that its binding sets or that are found by id, and the
 * layout's variables: the image address (title), the app bar's background (subtitle), the metadata
 * shown above the tabs and the toolbar's title (footer).
 */
public abstract class BaseNoteDetailBinding extends ViewDataBinding {
    public final MaterialTextView metadataView;
    public final MaterialButton btnNext;
    public final MaterialButton btnPrevious;
    public final MaterialTextView checkNotes;
    public final AppCompatImageView icon;
    public final AppCompatImageView titleView;
    public final ConstraintLayout listView;
    public final ViewPager2 pagerTabs;
    public final TabLayout selectorTabs;
    public final MaterialTextView titleText;
    public final MaterialToolbar toolbar;
    /**
     * The four variable fields are not final, and the constructor leaves all of them null.
     */
    public String title;
    public String subtitle;
    public NoteMetadata metadata;
    public String footer;

    /**
     * The views come in the same order as the fields are declared. They are stored as given, with
     * no null checks and no lookups by id.
     */
    protected BaseNoteDetailBinding(DataBindingComponent bindingComponent, View root, MaterialTextView metadataView,
            MaterialButton btnNext, MaterialButton btnPrevious, MaterialTextView checkNotes, AppCompatImageView icon,
            AppCompatImageView titleView, ConstraintLayout listView, ViewPager2 pagerTabs, TabLayout selectorTabs,
            MaterialTextView titleText, MaterialToolbar toolbar) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding registers
        // none to track.
        super(bindingComponent, root, 0);
        this.metadataView = metadataView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.checkNotes = checkNotes;
        this.icon = icon;
        this.titleView = titleView;
        this.listView = listView;
        this.pagerTabs = pagerTabs;
        this.selectorTabs = selectorTabs;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Nothing in this class copies a setter's argument into the matching public field; that is
     * left to the subclass.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setMetadata(NoteMetadata metadata);

    public abstract void setFooter(String footer);
}
