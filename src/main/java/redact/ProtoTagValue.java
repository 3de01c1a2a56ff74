/*
 * Holds one field's fixed protobuf tag and returns it through ProtoTag.
 */
package redact;

/**
 * A field's protobuf tag (EventsDroppedEncoder).
 */
public final class ProtoTagValue implements ProtoTag {
    public final int tag;

    public ProtoTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
