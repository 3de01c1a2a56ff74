package redact;

import android.content.res.Resources;

/** What an ImageHierarchy is built from: the scale type of each layer, the rounding and the fade. */
public final class HierarchyBuilder {
    public final Resources resources;
    public RoundingParams roundingParams;
    public ScaleTypes.ScaleType placeholderScaleType = ScaleTypes.DefaultType.INSTANCE;
    public ScaleTypes.ScaleType actualScaleType = ScaleTypes.DefaultType.INSTANCE;
    public ScaleTypes.ScaleType progressScaleType = ScaleTypes.DefaultType.INSTANCE;
    public ScaleTypes.ScaleType retryScaleType = ScaleTypes.DefaultType.INSTANCE;
    public ScaleTypes.ScaleType failureScaleType = ScaleTypes.DefaultType.INSTANCE;
    public int fadeDuration = 300;

    public HierarchyBuilder(Resources resources) {
        this.resources = resources;
    }
}
