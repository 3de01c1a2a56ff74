package redact;

import java.util.HashMap;

/**
 * The modules that require can load: each name maps to a Callable that creates the module.
 */
public final class ModuleRegistry {
    public HashMap modules;
}
