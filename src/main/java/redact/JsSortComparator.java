/*
 * Orders script values for sort, using an optional script comparison function run in the given
 * scope.
 */
package redact;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class JsSortComparator implements Comparator {

    public final BaseFunction sortFunction;
    public final JsScope context;

    public JsSortComparator(BaseFunction sortFunction, JsScope context) {
        this.sortFunction = sortFunction;
        this.context = context;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ControlValue left = (ControlValue) o1;
        ControlValue right = (ControlValue) o2;

        // Undefined values sort last, and two undefined values compare equal, before any function
        // is consulted.
        if (left instanceof JsUndefined) {
            return right instanceof JsUndefined ? 0 : 1;
        } else if (right instanceof JsUndefined) {
            return -1;
        }

        if (sortFunction == null) {
            // Without a function, the string forms are compared, so 10 sorts before 9 because "1"
            // precedes "9".
            return left.asString().compareTo(right.asString());
        }

        List<ControlValue> args = Arrays.asList(left, right);
        ControlValue result = sortFunction.call(context, args);

        double number = result.asNumber();
        // Only the sign counts: 3.5 gives 1, -0.2 gives -1, and NaN fails both tests and gives 0.
        return number > 0 ? 1 : number < 0 ? -1 : 0;
    }
}
