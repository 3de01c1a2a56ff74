/*
 * Adapts a ChoreographerWrapper.Callback to Choreographer.FrameCallback, passing each frame's time
 * in nanoseconds straight through.
 */
package redact;

import android.view.Choreographer;

/** The framework's frame callback for a ChoreographerWrapper.Callback. */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final ChoreographerWrapper.Callback callback;

    public FrameCallbackAdapter(ChoreographerWrapper.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        callback.doFrame(frameTimeNanos);
    }
}
