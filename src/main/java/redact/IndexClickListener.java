/*
 * Turns a view click into an index callback: each instance keeps the position it was created with
 * and passes it to the given listener on every click.
 */
package redact;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final OnIndexClickListener listener;

    public IndexClickListener(OnIndexClickListener onIndexClickListener, int i) {
        this.listener = onIndexClickListener;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onIndexClick(this.index);
    }

    public interface OnIndexClickListener {
        void onIndexClick(int index);
    }
}
