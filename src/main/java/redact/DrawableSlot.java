package redact;

/** A place in the drawee hierarchy that holds one drawable (a DrawableParent under ImageHierarchy's name). */
public interface DrawableSlot extends DrawableParent {
}
