package redact;

/** A node that ItemState and id1 lay out. */
public class d50 {
}
