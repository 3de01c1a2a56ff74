/*
 * The require built-in. It checks the argument count against 1 and evaluates the argument to a
 * module name. It returns a cached function for that name if one exists, otherwise it builds the
 * module from the registry's factory Callable.
 */
package redact;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends BaseFunction {
    public final HashMap loadedModules = new HashMap<>();
    public final ModuleRegistry moduleFactories;

    public RequireFunction(ModuleRegistry registry) {
        super("require");
        this.moduleFactories = registry;
    }

    @Override
    public final ControlValue call(JsScope jsScope, List<ControlValue> list) {
        ControlValue controlValue;
        ArgChecks.checkArgCount("require", 1, list);
        String name = jsScope.evaluate(list.get(0)).asString();
        HashMap loaded = this.loadedModules;
        if (loaded.containsKey(name)) {
            return (ControlValue) loaded.get(name);
        }
        HashMap factories = this.moduleFactories.modules;
        if (factories.containsKey(name)) {
            try {
                // Any exception from the factory becomes an IllegalStateException whose message
                // names the module.
                controlValue = (ControlValue) ((Callable) factories.get(name)).call();
            } catch (Exception e) {
                throw new IllegalStateException(Intrinsics.concat("Failed to create API implementation: ", name));
            }
        } else {
            // An unknown name yields UNDEFINED instead of an error, and is not cached.
            controlValue = ControlValue.UNDEFINED;
        }
        // Only function values are cached
        if (controlValue instanceof BaseFunction) {
            // A factory that returns a non-function value therefore runs again on every require of
            // that name.
            loaded.put(name, (BaseFunction) controlValue);
        }
        return controlValue;
    }
}
