/*
 * Describes a shape's outline as four corner treatments, four corner sizes and four edge
 * treatments, and builds such descriptions from theme styles. createBuilderFromStyle reads a style
 * id and an overlay id from view attributes and hands them to createBuilder, which reads corner
 * families and sizes through readCornerSize and fills a Builder. build copies the builder's twelve
 * parts into a new instance and toBuilder copies them back. Both copies move references, so an
 * appearance and the builders made from it share the same treatment and size objects.
 */
package redact;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RelativeCornerSize;

public final class ShapeAppearance {

    /**
     * Corner treatments shape each corner, sizes give each corner's extent for given bounds, and
     * edge treatments shape each side; isRoundRect checks all three groups together.
     */
    public CornerTreatment topLeftCorner;

    public CornerTreatment topRightCorner;

    public CornerTreatment bottomRightCorner;

    public CornerTreatment bottomLeftCorner;

    public CornerSize topLeftCornerSize;

    public CornerSize topRightCornerSize;

    public CornerSize bottomRightCornerSize;

    public CornerSize bottomLeftCornerSize;

    public EdgeTreatment topEdge;

    public EdgeTreatment rightEdge;

    public EdgeTreatment bottomEdge;

    public EdgeTreatment leftEdge;

    /**
     * Defaults are CornerPath at every corner, zero absolute corner sizes and plain EdgeTreatment
     * edges, which isRoundRect accepts as a round rect with radius 0.
     */
    public ShapeAppearance() {
        this.topLeftCorner = new CornerPath();
        this.topRightCorner = new CornerPath();
        this.bottomRightCorner = new CornerPath();
        this.bottomLeftCorner = new CornerPath();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment();
        this.rightEdge = new EdgeTreatment();
        this.bottomEdge = new EdgeTreatment();
        this.leftEdge = new EdgeTreatment();
    }

    // Leaves all parts unset; the caller assigns every field.
    public ShapeAppearance(int i) {
    }

    /**
     * i is the base style and i2 an optional overlay applied over it, with 0 meaning no overlay;
     * absoluteCornerSize is the size used when the style sets none.
     */
    public static Builder createBuilder(Context context, int i, int i2, AbsoluteCornerSize absoluteCornerSize) {
        CornerSize cornerSize;
        Context contextThemeWrapper = new ContextThemeWrapper(context, i);
        // The overlay wraps the base-styled context, so its values take precedence over the base
        // style's.
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, i2);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(StyleableAttrs.SHAPE_APPEARANCE);
        try {
            // Index 0 holds the family for all corners; indices 3, 4, 2 and 1 override it for
            // top-left, top-right, bottom-right and bottom-left, each falling back to index 0.
            int i3 = obtainStyledAttributes.getInt(0, 0);
            int i4 = obtainStyledAttributes.getInt(3, i3);
            int i5 = obtainStyledAttributes.getInt(4, i3);
            int i6 = obtainStyledAttributes.getInt(2, i3);
            int i7 = obtainStyledAttributes.getInt(1, i3);
            // Sizes fall back the same way: index 5 falls back to the caller's default, and 8, 9,
            // 7 and 6 (top-left, top-right, bottom-right, bottom-left) fall back to index 5. E.g.
            // 8dp at index 5 with only 50% at index 8 gives the top-left a RelativeCornerSize of
            // 0.5 and the other three corners the 8dp pixel size.
            CornerSize readCornerSize = readCornerSize(obtainStyledAttributes, 5, absoluteCornerSize);
            CornerSize readCornerSize2 = readCornerSize(obtainStyledAttributes, 8, readCornerSize);
            CornerSize readCornerSize3 = readCornerSize(obtainStyledAttributes, 9, readCornerSize);
            CornerSize readCornerSize4 = readCornerSize(obtainStyledAttributes, 7, readCornerSize);
            cornerSize = readCornerSize(obtainStyledAttributes, 6, readCornerSize);
            Builder builder = new Builder();
            // Preconditions3.createCornerTreatment turns the family int read above into the corner
            // treatment.
            builder.topLeftCorner = Preconditions3.createCornerTreatment(i4);
            float cornerSizeValue = Builder.getCornerSizeValue(builder.topLeftCorner);
            if (cornerSizeValue != -1.0f) {
                builder.topLeftCornerSize = new AbsoluteCornerSize(cornerSizeValue);
            }
            // The size read from the theme is assigned after the radius-derived one, so it is the
            // size the builder keeps; the same order holds for the other three corners.
            builder.topLeftCornerSize = readCornerSize2;
            builder.topRightCorner = Preconditions3.createCornerTreatment(i5);
            float cornerSizeValue2 = Builder.getCornerSizeValue(builder.topRightCorner);
            if (cornerSizeValue2 != -1.0f) {
                builder.topRightCornerSize = new AbsoluteCornerSize(cornerSizeValue2);
            }
            builder.topRightCornerSize = readCornerSize3;
            builder.bottomRightCorner = Preconditions3.createCornerTreatment(i6);
            float cornerSizeValue3 = Builder.getCornerSizeValue(builder.bottomRightCorner);
            if (cornerSizeValue3 != -1.0f) {
                builder.bottomRightCornerSize = new AbsoluteCornerSize(cornerSizeValue3);
            }
            builder.bottomRightCornerSize = readCornerSize4;
            builder.bottomLeftCorner = Preconditions3.createCornerTreatment(i7);
            float cornerSizeValue4 = Builder.getCornerSizeValue(builder.bottomLeftCorner);
            if (cornerSizeValue4 != -1.0f) {
                builder.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSizeValue4);
            }
            builder.bottomLeftCornerSize = cornerSize;
            return builder;
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static Builder createBuilderFromStyle(Context context, AttributeSet attributeSet, int i, int i2) {
        // Size 0 is the fallback when neither the general nor any per-corner size is set in the
        // style.
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.SHAPE_APPEARANCE_STYLE, i, i2);
        // Index 0 is the shape style id and index 1 its overlay; 0 is read when an attribute is
        // absent, and an overlay of 0 is skipped in createBuilder.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // Recycled before createBuilder because only the two ids are needed from it.
        obtainStyledAttributes.recycle();
        return createBuilder(context, resourceId, resourceId2, absoluteCornerSize);
    }

    /**
     * Returns the fallback when the attribute is missing or of another type. A dimension becomes
     * an absolute size in whole pixels through complexToDimensionPixelSize, e.g. 8dp at density
     * 2.0 gives 16; a fraction such as 50% becomes RelativeCornerSize(0.5).
     */
    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        return peekValue == null ? cornerSize : peekValue.type == TypedValue.TYPE_DIMENSION ? new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics())) : peekValue.type == TypedValue.TYPE_FRACTION ? new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : cornerSize;
    }

    /**
     * The rect is needed because relative sizes resolve against its bounds, so one appearance
     * mixing relative and absolute sizes can pass for one rect and fail for another.
     */
    public final boolean isRoundRect(RectF rectF) {
        // Edges must be exactly EdgeTreatment; any subclass fails this getClass comparison.
        boolean z = this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        // Sizes are compared as floats with ==, so all four corners must resolve to exactly the
        // top-left value.
        boolean z2 = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        // Unlike the edge check, instanceof here also accepts subclasses of CornerPath.
        boolean z3 = (this.topRightCorner instanceof CornerPath) && (this.topLeftCorner instanceof CornerPath) && (this.bottomRightCorner instanceof CornerPath) && (this.bottomLeftCorner instanceof CornerPath);
        return z && z2 && z3;
    }

    /**
     * Replacing a field on the returned builder leaves this instance unchanged, but the part
     * objects themselves are shared with it.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    /**
     * Mutable holder of the same twelve parts; its no-argument constructor starts from the same
     * defaults as ShapeAppearance, and createBuilder, toBuilder and build move parts in and out of
     * it.
     */
    public static final class Builder {

        public CornerTreatment topLeftCorner;

        public CornerTreatment topRightCorner;

        public CornerTreatment bottomRightCorner;

        public CornerTreatment bottomLeftCorner;

        public CornerSize topLeftCornerSize;

        public CornerSize topRightCornerSize;

        public CornerSize bottomRightCornerSize;

        public CornerSize bottomLeftCornerSize;

        public EdgeTreatment topEdge;

        public EdgeTreatment rightEdge;

        public EdgeTreatment bottomEdge;

        public EdgeTreatment leftEdge;

        public Builder() {
            this.topLeftCorner = new CornerPath();
            this.topRightCorner = new CornerPath();
            this.bottomRightCorner = new CornerPath();
            this.bottomLeftCorner = new CornerPath();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = new EdgeTreatment();
            this.rightEdge = new EdgeTreatment();
            this.bottomEdge = new EdgeTreatment();
            this.leftEdge = new EdgeTreatment();
        }

        // Leaves all parts unset; the caller assigns every field.
        public Builder(int i) {
        }

        /**
         * Returns the radius of a CornerPath or CutCornerTreatment, and -1 for any other treatment
         * as a sign that it carries no size.
         */
        public static float getCornerSizeValue(CornerTreatment cornerTreatment) {
            if (cornerTreatment instanceof CornerPath) {
                return ((CornerPath) cornerTreatment).radius;
            }
            if (cornerTreatment instanceof CutCornerTreatment) {
                return ((CutCornerTreatment) cornerTreatment).radius;
            }
            return -1.0f;
        }

        public final ShapeAppearance build() {
            // Uses the constructor that leaves fields unset, so no default parts are created only
            // to be replaced.
            ShapeAppearance shapeAppearance = new ShapeAppearance(0);
            shapeAppearance.topLeftCorner = this.topLeftCorner;
            shapeAppearance.topRightCorner = this.topRightCorner;
            shapeAppearance.bottomRightCorner = this.bottomRightCorner;
            shapeAppearance.bottomLeftCorner = this.bottomLeftCorner;
            shapeAppearance.topLeftCornerSize = this.topLeftCornerSize;
            shapeAppearance.topRightCornerSize = this.topRightCornerSize;
            shapeAppearance.bottomRightCornerSize = this.bottomRightCornerSize;
            shapeAppearance.bottomLeftCornerSize = this.bottomLeftCornerSize;
            shapeAppearance.topEdge = this.topEdge;
            shapeAppearance.rightEdge = this.rightEdge;
            shapeAppearance.bottomEdge = this.bottomEdge;
            shapeAppearance.leftEdge = this.leftEdge;
            return shapeAppearance;
        }
    }
}
