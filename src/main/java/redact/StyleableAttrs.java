package redact;

import dev.redact.app.R;

/**
 * Attribute sets that ShapeAppearance reads by index, each in the order of its reads.
 */
public final class StyleableAttrs {
    /** 0 the corner family, 1 to 4 the bottom-left, bottom-right, top-left and top-right families,
     * 5 the corner size, 6 to 9 the corners' sizes in the same order. */
    public static final int[] SHAPE_APPEARANCE = {
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight,
            R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize,
            R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft,
            R.attr.cornerSizeTopRight};
    /** 0 the shape appearance style, 1 its overlay. */
    public static final int[] SHAPE_APPEARANCE_STYLE = {R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay};

    private StyleableAttrs() {
    }
}
