package redact;

/**
 * The row that ItemDao's adapter updates or deletes (TransactionCallable2); its callers read none
 * of its fields.
 */
public final class Item {
}
