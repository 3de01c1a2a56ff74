/*
 * Adds a corner shape to a vi3 path, scaled by factor times size. The radius field is set to -1,
 * and e does not read it.
 */
package redact;

public final class CornerPath extends fn4 {
    public final float radius;

    public CornerPath() {
        this.radius = -1.0f;
    }

    @Override
    public final void e(float factor, float size, vi3 path) {
        float start = factor * size;
        path.e(start, 180.0f, 90.0f);
        // For example, factor 0.5 and size 20 give a start of 10 and a 20 by 20 box at the origin.
        float diameter = size * 2.0f * factor;
        path.a(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }
}
