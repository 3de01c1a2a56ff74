/*
 * Visitable action element that hands any visitor to visitAction, and the visitor must be an
 * ActionVisitor.
 */
package redact;

public class ActionBase extends VisitableElement {
    @Override
    public final void accept(ElementVisitor visitor) {
        ((ActionVisitor) visitor).visitAction(this);
    }
}
