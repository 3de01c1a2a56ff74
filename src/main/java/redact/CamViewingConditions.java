/*
 * Builds one shared set of color-appearance viewing conditions when the class loads, from
 * ColorMath's white point, matrix and luminance, and exposes it as srgbViewingConditions. The
 * static block maps the white point through the matrix, derives a clamped adaptation degree and
 * per-channel scaling, a luminance-level factor and an achromatic response, then hands them to the
 * constructor by position. All fields are final and set only by the constructor.
 */
package redact;

public final class CamViewingConditions {
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float backgroundRatio;
    public final float discountFactor;
    public final float flRoot;
    public final float nbb;
    public final float ncb;
    public final float[] rgbScaling;
    public final float surround;
    public final float z;
    public static final CamViewingConditions srgbViewingConditions;

    static {
        // r8 feeds both the adaptation degree below and the cbrt level factor.
        float r8 = (float) (ColorMath.luminance() * 63.66197723675813d / 100.0d);
        float[] fArr = ColorMath.WHITE_POINT;
        float f = fArr[0];
        float[][] fArr2 = ColorMath.MATRIX;
        // f2, f3 and f4 are the three rows of MATRIX applied to the white point; each is later
        // divided into 100.
        float f2 = (fArr2[0][0] * f) + 0.0f + (fArr2[0][1] * fArr[1]) + (fArr2[0][2] * fArr[2]);
        float f3 = (fArr2[1][0] * fArr[0]) + 0.0f + (fArr2[1][1] * fArr[1]) + (fArr2[1][2] * fArr[2]);
        float f4 = (fArr2[2][0] * fArr[0]) + 0.0f + (fArr2[2][1] * fArr[1]) + (fArr2[2][2] * fArr[2]);
        // The condition compares two constants, so f5 is always 0.69.
        float f5 = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // For r8 = 0 this gives 1 - exp(-42/92) * 0.2777778, about 0.824; larger r8 pushes it
        // toward 1, and the clamp keeps it in [0, 1].
        double exp = (1.0f - (((float) Math.exp(((-r8) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        if (exp > 1.0d) {
            exp = 1.0f;
        } else if (exp < 0.0d) {
            exp = 0.0f;
        }
        float f6 = (float) exp;
        // Each channel blends 100 / response with 1 by f6: at f6 = 1 the scaling is exactly
        // 100/f2, 100/f3, 100/f4, and at f6 = 0 all three are 1.
        float[] fArr3 = {((100.0f / f2) * f6) + 1.0f - f6, ((100.0f / f3) * f6) + 1.0f - f6, ((100.0f / f4) * f6) + 1.0f - f6};
        float f7 = 1.0f / ((5.0f * r8) + 1.0f);
        float f8 = f7 * f7 * f7 * f7;
        float f9 = 1.0f - f8;
        // With f8 = (1 / (5*r8 + 1))^4, r8 = 0 gives f8 = 1 and cbrt = 0, while large r8 drives f8
        // toward 0 so the cube-root term dominates.
        float cbrt = (r8 * f8) + (((float) Math.cbrt(5.0d * r8)) * (0.1f * f9 * f9));
        float luminance = ColorMath.luminance() / fArr[1];
        float sqrt = ((float) Math.sqrt(luminance)) + 1.48f;
        float pow = 0.725f / ((float) Math.pow(luminance, 0.2d));
        // Each scaled channel is raised to 0.42 and then compressed as 400p / (p + 27.13); the sum
        // weights channel 0 by 2, channel 1 by 1 and channel 2 by 0.05, times pow.
        float pow2 = (float) Math.pow(fArr3[2] * cbrt * f4 / 100.0d, 0.42d);
        float pow3 = (float) Math.pow(fArr3[0] * cbrt * f2 / 100.0d, 0.42d);
        float pow5 = (float) Math.pow(fArr3[1] * cbrt * f3 / 100.0d, 0.42d);
        float pow4 = (float) Math.pow(cbrt, 0.25d);
        // pow is passed for both nbb and ncb, and 1.0 for discountFactor.
        srgbViewingConditions = new CamViewingConditions(luminance, ((((400.0f * pow2) / (pow2 + 27.13f)) * 0.05f) + ((((pow3 * 400.0f) / (pow3 + 27.13f)) * 2.0f) + ((pow5 * 400.0f) / (pow5 + 27.13f)))) * pow, pow, pow, f5, 1.0f, fArr3, cbrt, pow4, sqrt);
    }

    /**
     * The array is stored as given, not copied, so rgbScaling shares it with whoever passed it in.
     */
    public CamViewingConditions(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.adaptingLuminance = f;
        this.achromaticResponse = f2;
        this.nbb = f3;
        this.ncb = f4;
        this.surround = f5;
        this.discountFactor = f6;
        this.rgbScaling = fArr;
        this.backgroundRatio = f7;
        this.flRoot = f8;
        this.z = f9;
    }
}
