/*
 * Holds one mutable flag, enabled, which defaults to false.
 */
package redact;

public final class PoolOptions {

    public boolean enabled;

}
