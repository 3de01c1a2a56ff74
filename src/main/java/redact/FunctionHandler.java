package redact;

import java.util.List;

/**
 * A handler that the function registry runs for an event; its result may be a number signal.
 */
public interface FunctionHandler {
    ControlValue execute(JsScope scope, List<ControlValue> arguments);
}
