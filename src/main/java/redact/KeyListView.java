package redact;

/**
 * A map's keys as a list that never changes (ImmutableMapKeySet).
 */
public abstract class KeyListView extends ImmutableListBase {
}
