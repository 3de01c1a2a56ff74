/*
 * Connects drawables held in Markwon AsyncDrawableSpans to the TextView that shows them.
 * DrawableCallback posts a drawable's scheduled frames on the view and redraws it on invalidation.
 * When a drawable's bounds differ from the last ones seen, it posts a TextRefresher, which re-sets
 * the same text so the layout is recomputed. getDrawableSpans collects the spans of the view's
 * current text, and unscheduleDrawables uses it to give each drawable a null callback once a
 * marker tag is found.
 */
package redact;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.widget.TextView;

import dev.redact.app.R;

import io.noties.markwon.image.AsyncDrawableSpan;

public abstract class DrawableScheduler {

    public static final class DrawableCallback implements Drawable.Callback {
        public final RefreshCallback refresher;
        public Rect rect;
        public final TextView textView;

        public DrawableCallback(TextView textView, TextRefresher textRefresher, Rect rect) {
            this.textView = textView;
            this.refresher = textRefresher;
            // The rect is copied, so later changes to the caller's Rect do not affect the bounds
            // comparison.
            this.rect = new Rect(rect);
        }

        @Override
        public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
            // The drawable passes an absolute uptime, and subtracting the current uptime gives the
            // relative delay postDelayed expects; for example, a frame due at 1016 requested at
            // uptime 1000 runs 16 ms later.
            this.textView.postDelayed(runnable, j - SystemClock.uptimeMillis());
        }

        @Override
        public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
            this.textView.removeCallbacks(runnable);
        }

        @Override
        public final void invalidateDrawable(final Drawable drawable) {
            // Invalidation must happen on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // Re-posting runs this same method again on the main thread, where the looper
                // check passes.
                this.textView.post(new Runnable() {
                    @Override
                    public final void run() {
                        invalidateDrawable(drawable);
                    }
                });
                return;
            }
            Rect bounds = drawable.getBounds();
            if (!this.rect.equals(bounds)) {
                // Bounds changed: re-set the text so the layout is rebuilt.
                TextRefresher textRefresher = (TextRefresher) this.refresher;
                TextView view = textRefresher.textView;
                // Removing the refresher before posting it keeps a single pending refresh instead
                // of queuing one for each bounds change.
                view.removeCallbacks(textRefresher);
                view.post(textRefresher);
                // After a copy of the new bounds is stored, the next invalidation with unchanged
                // bounds only redraws the view.
                this.rect = new Rect(bounds);
                return;
            }
            this.textView.postInvalidate();
        }

        public interface RefreshCallback {
        }
    }

    public static AsyncDrawableSpan[] getDrawableSpans(TextView textView) {
        CharSequence text = textView.getText();
        // Null text is treated as empty, so the method returns null rather than an empty array.
        int length = text != null ? text.length() : 0;
        if (length != 0 && (text instanceof Spanned)) {
            return (AsyncDrawableSpan[]) ((Spanned) text).getSpans(0, length, AsyncDrawableSpan.class);
        }
        return null;
    }

    public static void unscheduleDrawables(TextView textView) {
        // Without the tag there is nothing to undo, so the call returns; clearing the tag first
        // turns a repeated call into a no-op.
        if (textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode) == null) {
            return;
        }
        textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, null);
        AsyncDrawableSpan[] drawableSpans = getDrawableSpans(textView);
        if (drawableSpans != null && drawableSpans.length > 0) {
            for (AsyncDrawableSpan drawableSpan : drawableSpans) {
                drawableSpan.getDrawable().setCallback2(null);
            }
        }
    }

    public static final class TextRefresher implements DrawableCallback.RefreshCallback, Runnable {
        public final TextView textView;

        public TextRefresher(TextView textView) {
            this.textView = textView;
        }

        @Override
        public final void run() {
            // Setting the same text again makes the TextView rebuild its layout and pick up the
            // drawables' new bounds.
            this.textView.setText(this.textView.getText());
        }
    }
}
