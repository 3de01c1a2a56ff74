package redact;

/** A message list that copies into its own type. */
public interface ProtobufList extends MutableProtobufList {
    @Override
    ProtobufList mutableCopyWithCapacity(int capacity);
}
