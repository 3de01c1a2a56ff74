/*
 * AxeConfigurable, Cloneable type whose copy returns another Copyable instance.
 */
package redact;

public interface Copyable extends AxeConfigurable, Cloneable {

    public abstract Copyable copy();
}
