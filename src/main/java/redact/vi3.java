package redact;

/** A path that a corner is drawn into. */
public abstract class vi3 {
    public abstract void e(float start, float angle, float sweep);

    public abstract void a(float left, float top, float right, float bottom, float startAngle, float sweepAngle);

    public abstract void lineTo(float x, float y);
}
