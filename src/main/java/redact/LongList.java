package redact;

/** The list of a repeated long field. */
public interface LongList extends Charsets2.WideListView, PrimitiveListMarker {
}
