package redact;

import java.io.Closeable;

public abstract class BaseCacheStore extends a80 implements Closeable {
    static {
        // Runs once when the class is first loaded, before any subclass instance exists.
        Intrinsics.f("baseKey", a80.r);
    }
}
