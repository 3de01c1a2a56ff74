/*
 * Adds visitAction, so an element visitor can also visit actions.
 */
package redact;

/** Visits actions. */
public interface ActionVisitor extends ElementVisitor {
    void visitAction(ActionBase action);
}
