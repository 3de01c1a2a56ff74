/*
 * A script function value that subclasses make callable through call. invoke looks up a named
 * property and, if that property is itself a BaseFunction, forwards the scope and arguments to its
 * call. The conversions give fixed results whatever the function does: NaN as a number, true as a
 * boolean, and a native-code string as text.
 */
package redact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A script function value: a name, the functions it holds as properties, and call. Invoking a
 * property calls it.
 */
public abstract class BaseFunction implements ControlValue {
    public final String name;
    public final HashMap<String, ControlValue> properties = new HashMap<>();

    public BaseFunction(String name) {
        this.name = name;
    }

    public abstract ControlValue call(JsScope scope, List<ControlValue> arguments);

    @Override
    public ControlValue copy() {
        // The same instance comes back, so every copy shares one properties map and one name.
        return this;
    }

    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        // For example, a name of "log" gives "function log() { [native code] }".
        return "function " + this.name + "() { [native code] }";
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator<ControlValue> iterator() {
        return null;
    }

    @Override
    public final ControlValue invoke(String function, JsScope scope, ArrayList arguments) {
        // A missing property or a non-function one throws; with name "console" and function "foo"
        // the message is "console.foo is not a function."
        ControlValue property = this.properties.get(function);
        if (property instanceof BaseFunction) {
            return ((BaseFunction) property).call(scope, arguments);
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.name, function));
    }
}
