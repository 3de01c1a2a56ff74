/*
 * Maps a drawing position to a child index of parent, so that children are drawn in ascending
 * z-index order as ZIndexComparator ranks the first count children.
 */
package redact;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZIndexOrder {
  public final ViewGroup parent;
  public int[] sortedIndices;
  public int drawnCount = 0;

  public ZIndexOrder(ViewGroup parent) {
    this.parent = parent;
  }
    public int getSortedChildIndex(int count, int index) {
        // The sorted order is computed once and then reused for later lookups.
        if (sortedIndices == null) {
                List<View> orderedChildren = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    orderedChildren.add(parent.getChildAt(i));
                }
                // Collections.sort is stable, so children with equal z-index keep their child
                // order; z-indices 5, 0, 0 give the array 1, 2, 0.
                Collections.sort(orderedChildren, new ZIndexComparator());
                sortedIndices = new int[count];
                for (int i = 0; i < count; i++) {
                    View view = orderedChildren.get(i);
                    sortedIndices[i] = parent.indexOfChild(view);
                }
            }
            // Once the array is cached, later count values are ignored, and an index at or past
            // its length throws ArrayIndexOutOfBoundsException.
            return sortedIndices[index];
        }

}
