/*
 * Supplies the bottom-navigation margin dimension and item layout to the Material navigation item
 * view, which builds each tab item from them.
 */
package redact;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

import dev.redact.app.R;

public final class BottomNavItemSpec extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavItemSpec(Context context) {
        super(context);
    }
}
