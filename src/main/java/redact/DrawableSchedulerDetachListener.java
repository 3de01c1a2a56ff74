/*
 * Stops a TextView's scheduled drawables once the view leaves the window, and undoes its own
 * registration.
 */
package redact;

import android.view.View;
import android.widget.TextView;

import dev.redact.app.R;

public final class DrawableSchedulerDetachListener implements View.OnAttachStateChangeListener {
    public final TextView textView;

    public DrawableSchedulerDetachListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Unscheduling happens first; the listener then removes itself so it fires once, and the
        // tag under markwon_drawables_scheduler is cleared.
        DrawableScheduler.unscheduleDrawables(this.textView);
        view.removeOnAttachStateChangeListener(this);
        view.setTag(R.id.markwon_drawables_scheduler, null);
    }
}
