package redact;

/**
 * The protobuf tag of a field, kept in the field's properties under this class.
 */
public interface ProtoTag {
    int tag();
}
