package redact;

/** What ProtoMessage and its builder answer, as a SessionSource. */
public interface ProtoMessageOrBuilder extends SessionSource {
}
