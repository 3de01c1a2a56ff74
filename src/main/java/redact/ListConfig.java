package redact;

/**
 * A part set of order 1 holding a mode-2 part, a basic part and a mode-1 part, in that order.
 */
public final class ListConfig extends PartSet {

    public ListConfig() {
        setOrder(1);
        addPart(new ModePart(2));
        addPart(new BasicPart());
        addPart(new ModePart(1));
    }
}
