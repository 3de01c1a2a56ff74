package redact;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * A transition set under the names that its subclasses call: the order of its parts and adding one.
 */
public class PartSet extends TransitionSet {
    public final void setOrder(int ordering) {
        setOrdering(ordering);
    }

    public final void addPart(Transition part) {
        addTransition(part);
    }
}
