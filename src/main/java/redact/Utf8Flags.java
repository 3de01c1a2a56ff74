package redact;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Field access at raw offsets through sun.misc.Unsafe, as the message schemas read and write
 * their fields, and whether Unsafe is there at all.
 */
public final class Utf8Flags {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean unsafeAvailable = UNSAFE != null;
    public static final boolean onAndroid = System.getProperty("java.vm.name", "").contains("Dalvik");

    private Utf8Flags() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
