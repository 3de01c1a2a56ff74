/*
 * Wraps a sun.misc.Unsafe instance for reading and writing primitive fields by object and field
 * offset; subclasses decide how each typed access is carried out. Bytes can only be written here,
 * not read.
 */
package redact;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;
    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(Object object, long fieldOffset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object object, long fieldOffset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object object, long fieldOffset);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putByte(Object target, long offset, byte value);
}
