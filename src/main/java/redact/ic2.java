/*
 * Adds to hc2 one method, m, taking a view, consumed and unconsumed distances, a type and an
 * output array.
 */
package redact;

import android.view.View;

public interface ic2 extends hc2 {

    void m(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
