/*
 * Holds activity_main's bottom navigation bar and navigation host, which the generated subclass
 * looks up and passes in, so callers reach both views without searching by id.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_main: the host of the navigation graph and the bottom navigation bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final FragmentContainerView fragmentContainer;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged; the views arrive already cast by
     * the subclass.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNav, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
    }
}
