/*
 * Function value that ignores its scope and arguments and always returns a new JsNumber of 0.
 */
package redact;

import java.util.List;

public final class ZeroFunction extends BaseFunction {
    public ZeroFunction(String name) {
        super(name);
    }

    @Override
    public final ControlValue call(JsScope current, List<ControlValue> arguments) {
        return new JsNumber(0.0);
    }
}
