package redact;

/**
 * The cut corner: a straight line across the corner, where CornerPath draws an arc. radius stays
 * -1, as for CornerPath, so a shape takes its corner size from its attributes.
 */
public final class CutCornerTreatment extends fn4 {
    public final float radius;

    public CutCornerTreatment() {
        this.radius = -1.0f;
    }

    @Override
    public final void e(float factor, float size, vi3 path) {
        float start = factor * size;
        path.e(start, 180.0f, 90.0f);
        path.lineTo(start, 0.0f);
    }
}
