package redact;

/**
 * An item as a provider hands it over, before ItemMapper makes it a BaseDataItem. No file reads a
 * member of it.
 */
public interface RawItem {
}
