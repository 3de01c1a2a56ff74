package redact;

/** The root of a tree, which may hold the ComponentHolder of the tree. */
public abstract class RootElement implements TreeElement {
    public ComponentHolder componentHolder;
}
