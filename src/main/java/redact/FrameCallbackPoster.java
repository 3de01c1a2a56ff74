/*
 * Runnable that posts the scheduler's frame callback to its choreographer and then marks the
 * scheduler as posted. The adapter that wraps the callback is created on the first run and reused
 * on later runs.
 */
package redact;

public final class FrameCallbackPoster implements Runnable {
    public final FrameScheduler host;

    public FrameCallbackPoster(FrameScheduler host) {
        this.host = host;
    }

    @Override 
    public final void run() {
        FrameScheduler scheduler = this.host;
        ChoreographerWrapper wrapper = scheduler.choreographerWrapper;
        ChoreographerWrapper.Callback callback = scheduler.callback;
        // The platform frame callback is created lazily on first post
        if (callback.frameCallback == null) {
            callback.frameCallback = new FrameCallbackAdapter(callback);
        }
        FrameCallbackAdapter frameCallback = callback.frameCallback;
        wrapper.choreographer.postFrameCallback(frameCallback);
        // Set only after the post call returns, so if posting throws, posted is not set here.
        scheduler.posted = true;
    }
}
