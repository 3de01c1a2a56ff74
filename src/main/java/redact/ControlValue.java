/*
 * Common interface for runtime values. Each value can be copied, converted to a number, string or
 * boolean, iterated, or have a named function invoked on it with a scope and an argument list. The
 * constants are shared instances for undefined, null, true, false, the empty string and the
 * continue, break and return signals.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;

public interface ControlValue {
    ControlValue copy();

    Double asNumber();
    String asString();
    Boolean asBoolean();
    Iterator<ControlValue> iterator();

    ControlValue invoke(
            String functionName,
            JsScope scope,
            ArrayList arguments
    );

    JsUndefined UNDEFINED = new JsUndefined();
    JsNull NULL_VALUE = new JsNull();

    ControlSignal CONTINUE =
            new ControlSignal("continue");

    ControlSignal BREAK =
            new ControlSignal("break");

    ControlSignal RETURN =
            new ControlSignal("return");

    JsBoolean TRUE =
            new JsBoolean(Boolean.TRUE);

    JsBoolean FALSE =
            new JsBoolean(Boolean.FALSE);

    JsString EMPTY_STRING =
            new JsString("");

}
