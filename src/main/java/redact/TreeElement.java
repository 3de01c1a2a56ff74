package redact;

/** An element of a tree, which knows the root of its tree. */
public interface TreeElement {
    TreeElement getRoot();
}
