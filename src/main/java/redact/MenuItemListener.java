package redact;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * The click listener of a screen's toolbar menu, picked by tag (11: the dashboard). The
 * dashboard's toolbar has no menu items yet, so no click is handled.
 */
public final class MenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final int tag;
    public final Object target;

    public MenuItemListener(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
