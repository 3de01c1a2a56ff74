package redact;

/** A LiteMessage's field layout: its default instance, info string and objects. */
public final class MessageInfoData {
    public final LiteMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfoData(LiteMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
