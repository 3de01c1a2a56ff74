/*
 * Constraint layout helpers: a bitmask test, and a pass that, for each axis where the container is
 * not WRAP_CONTENT and the widget is MATCH_PARENT, pins new LinearSystem variables for K and M (or
 * L and N) to fixed values and sets the widget's offset and size directly.
 */
package redact;

public final class WidgetSizeResolver {
    public static final boolean[] flags = new boolean[3];

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set: value 6 with flag 4 is true, with flag 3 is
        // false, and flag 0 is always true.
        return (value & flag) == flag;
    }

    public static void resolveMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Resetting p and q to -1 first means an axis skipped below keeps -1, while a resolved
        // axis gets 2.
        widget.p = -1;
        widget.q = -1;

        if (container.V[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && widget.V[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            int left = widget.K.g;
            int right = container.getWidth() - widget.M.g;

            widget.K.i = system.createObjectVariable(widget.K);
            widget.M.i = system.createObjectVariable(widget.M);
            system.addEquality(widget.K.i, left);
            system.addEquality(widget.M.i, right);

            widget.p = 2;
            widget.b0 = left;

            // Example: container width 400, K.g 16 and M.g 24 give left 16, right 376 and X 360;
            // an e0 of 400 raises X to 400.
            int width = right - left;
            widget.X = width;
            int minWidth = widget.e0;
            if (width < minWidth) widget.X = minWidth;
        }

        if (container.V[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && widget.V[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {

            int top = widget.L.g;
            int bottom = container.getHeight() - widget.N.g;

            widget.L.i = system.createObjectVariable(widget.L);
            widget.N.i = system.createObjectVariable(widget.N);
            system.addEquality(widget.L.i, top);
            system.addEquality(widget.N.i, bottom);

            // A gone widget or one with a baseline also gets its baseline pinned
            if (widget.d0 > 0 || widget.j0_2 == 8) {
                widget.O.i = system.createObjectVariable(widget.O);
                system.addEquality(widget.O.i, top + widget.d0);
            }

            widget.q = 2;
            widget.c0 = top;

            // Height follows the same rule, with f0 as the floor on Y.
            int height = bottom - top;
            widget.Y = height;
            int minHeight = widget.f0;
            if (height < minHeight) widget.Y = minHeight;
        }
    }
}
