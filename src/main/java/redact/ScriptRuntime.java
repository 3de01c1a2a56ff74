/*
 * Small script runtime. It builds a root scope holding a require function over a module registry,
 * plus a child global scope. execute turns item nodes into values one at a time, validates the
 * root scope after each, and evaluates pending or deferred values in the caller's scope.
 */
package redact;

import java.util.HashMap;

public final class ScriptRuntime {
    /**
     * Field order matters: the evaluator must exist before the root scope that uses it, and the
     * root scope before its child.
     */
    public final Evaluator scope = new Evaluator(9);
    public final JsScope rootContext = new JsScope(null, this.scope);
    public final JsScope globalContext = this.rootContext.createChild();
    public final ModuleRegistry environment;

    public ScriptRuntime() {
        ModuleRegistry registry = new ModuleRegistry();
        // The module map is created before require is bound, so the function and the runtime share
        // the same registry.
        registry.modules = new HashMap();
        this.environment = registry;
        this.rootContext.define("require", new RequireFunction(this.environment));
        this.environment.modules.put("internal.platform", PlatformModule.INSTANCE);
        this.rootContext.define("runtime.counter", new JsNumber(Double.valueOf(0.0d)));
    }

    public final ControlValue execute(JsScope jsScope, ItemNode... itemNodeArr) {
        ControlValue controlValue = ControlValue.UNDEFINED;
        // Only the last node's value is returned; an empty array returns UNDEFINED.
        for (ItemNode itemNode : itemNodeArr) {
            controlValue = NodeConverter.convert(itemNode);
            ScopeValidator.validate(this.rootContext);
            if ((controlValue instanceof PendingValue) || (controlValue instanceof DeferredValue)) {
                // Only pending or deferred values are evaluated; other values are returned as
                // converted.
                controlValue = this.scope.evaluate(jsScope, controlValue);
            }
        }
        return controlValue;
    }
}
