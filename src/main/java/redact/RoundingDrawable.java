package redact;

/** A drawable that rounds its corners and may draw a border, as the rounding parameters set it. */
public interface RoundingDrawable {
    /** Back to square corners with no border and no padding. */
    void reset();

    /** Eight radii: top-left, top-right, bottom-right and bottom-left, each as x then y. */
    void setRadii(float[] radii);

    void setBorder(int color, float width);

    /** Marks the shape to be worked out again. */
    void applyFlags();

    /** Works the shape out again from the bounds, radii, border and padding. */
    void updateInternals();

    void setPadding(float padding);
}
