package redact;

/** A protobuf enum value, which FrozenLinkedHashMap does not hash. */
public interface ProtoEnum {
}
