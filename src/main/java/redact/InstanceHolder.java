/*
 * Holds a volatile static instance slot and a per-object hash set used as a registry.
 */
package redact;

import java.util.HashSet;

public final class InstanceHolder {
    public static volatile InstanceHolder instance;
    public final HashSet registry = new HashSet<>();
}
