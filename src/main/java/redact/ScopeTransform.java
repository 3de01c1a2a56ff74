package redact;

/**
 * Gives the scope that holds a value after it is stored.
 */
public interface ScopeTransform {
    JsScope apply(ControlValue value);
}
