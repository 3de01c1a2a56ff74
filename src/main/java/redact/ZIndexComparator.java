/*
 * Orders views by ascending z-index, treating a view with none as 0.
 */
package redact;

import android.view.View;

import com.facebook.react.uimanager.ViewGroupManager;

import java.util.Comparator;

public final class ZIndexComparator implements Comparator<View> {
  @Override
  public int compare(View view1, View view2) {
        Integer z1 = ViewGroupManager.getViewZIndex(view1);
        Integer z2 = ViewGroupManager.getViewZIndex(view2);
        z1 = z1 == null ? 0 : z1;
        z2 = z2 == null ? 0 : z2;
        // With z-indices 2 and 5 this returns -3, so the first view sorts earlier.
        return z1 - z2;
    }
}
