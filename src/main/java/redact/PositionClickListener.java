/*
 * Forwards clicks to a PositionListener with a position fixed at construction; the clicked View is
 * ignored, so an item that later moves still reports its old position.
 */
package redact;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionListener listener;

    public final int position;

    public PositionClickListener(PositionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onPositionClick(this.position);
    }

    public interface PositionListener {
        void onPositionClick(int position);
    }
}
