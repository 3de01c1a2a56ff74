package redact;

/** Draws the corner of a shape into a path. */
public abstract class fn4 {
    public abstract void e(float factor, float size, vi3 path);
}
