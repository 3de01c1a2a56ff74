package redact;

/**
 * The key and value types of a map field's entries.
 */
public class MapEntryMetadata {
}
