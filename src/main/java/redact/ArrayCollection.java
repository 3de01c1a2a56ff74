package redact;

import java.nio.charset.Charset;

/** Encoded string bytes as LazyStringArrayList holds them: decoded on demand. */
public abstract class ArrayCollection {
    public abstract int size();

    public abstract String toString(Charset charset);

    public abstract boolean isValidUtf8();
}
