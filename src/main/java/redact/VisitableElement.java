package redact;

/** An element that a visitor visits. */
public abstract class VisitableElement {
    public abstract void accept(ElementVisitor visitor);
}
