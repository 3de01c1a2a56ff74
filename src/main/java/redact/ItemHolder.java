package redact;

/** What an ItemAdapter creates for an item. */
public class ItemHolder {
}
