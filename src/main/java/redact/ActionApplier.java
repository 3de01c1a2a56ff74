/*
 * Stores a given value under a fixed key in a JsScope and returns the scope that now holds it.
 * With variant 0 the value goes into a copy, so the held scope keeps its old contents. Otherwise
 * the held scope itself is changed and returned.
 */
package redact;

public final class ActionApplier implements ScopeTransform {

    // 0 writes into a copy of the scope, any other value writes into the scope itself
    public final int variant;
    public final String targetKey;

    public final JsScope scope;

    public ActionApplier(JsScope jsScope, String str, int i) {
        this.variant = i;
        this.scope = jsScope;
        this.targetKey = str;
    }

    @Override
    public final JsScope apply(ControlValue controlValue) {
        String str = this.targetKey;
        JsScope jsScope = scope;
        switch (this.variant) {
            case 0:
                JsScope scopeCopy = jsScope.copy();
                scopeCopy.put(str, controlValue);
                return scopeCopy;
            default:
                jsScope.put(str, controlValue);
                return jsScope;
        }
    }
}
