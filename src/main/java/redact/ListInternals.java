package redact;

/** The list type that IntArrayList copies into. */
public final class ListInternals {
    private ListInternals() {
    }

    public interface CopyableList extends Charsets2.ListCopy {
    }
}
