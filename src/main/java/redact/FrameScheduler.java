package redact;

/** Posts a frame callback through its choreographer, once. */
public class FrameScheduler {
    public ChoreographerWrapper choreographerWrapper;
    public ChoreographerWrapper.Callback callback;
    public boolean posted;
}
