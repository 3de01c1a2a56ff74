package redact;

/** The fields of a message that its schema does not know. */
public class UnknownFieldData {
}
