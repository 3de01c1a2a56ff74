/*
 * Single-argument callback that may attach a lifecycle observer for a navigation entry to a
 * fragment's view lifecycle. It first scans the navigator's g list for an item whose q equals the
 * fragment's O, and does nothing if it finds one. Otherwise, for a non-null mv1 owner, it calls
 * b() on the fragment's view lifecycle owner. It then passes the observer that navigator.i
 * produces from the entry to lifecycle.a, but only when the lifecycle state check against CREATED
 * passes.
 */
package redact;

import kotlin.Unit;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class NavigationListener extends ut1 implements o81 {
    public final p51 navigator;
    public final Fragment fragment;
    public final androidx.navigation.b entry;

    public NavigationListener(p51 navigator, Fragment fragment, androidx.navigation.b entry) {
        super(1);
        this.navigator = navigator;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final Object k(Object obj) {
        mv1 owner = (mv1) obj;
        p51 navigator = this.navigator;
        ArrayList entries = navigator.g;
        Fragment fragment = this.fragment;
        boolean found = false;
        // An empty list skips the scan, so found stays false and attaching can proceed.
        if (!(entries instanceof Collection) || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // Stops at the first match; duplicates do not matter, because one match is enough
                // to skip.
                if (Intrinsics.areEqual(((uk2) iterator.next()).q, fragment.O)) {
                    found = true;
                    break;
                }
            }
        }
        // A null owner or a matching entry skips all lifecycle work, and the method still returns
        // Unit.
        if (owner != null && !found) {
            t71 viewLifecycleOwner = fragment.j();
            viewLifecycleOwner.b();
            androidx.lifecycle.k lifecycle = viewLifecycleOwner.u_2;
            if (lifecycle.d.g(androidx.lifecycle.g.b.CREATED)) {
                androidx.navigation.b entry = this.entry;
                lifecycle.a((lv1) navigator.i.k(entry));
            }
        }
        return Unit.INSTANCE;
    }
}
