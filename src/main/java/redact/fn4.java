package redact;

import com.google.android.material.shape.CornerTreatment;

/** Draws the corner of a shape into a path; a shape holds it as Material's CornerTreatment. */
public abstract class fn4 extends CornerTreatment {
    public abstract void e(float factor, float size, vi3 path);
}
