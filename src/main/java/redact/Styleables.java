package redact;

/** The styleables that the view helpers read. */
public final class Styleables {
    public static final int[] IMAGE_VIEW = androidx.appcompat.R.styleable.AppCompatImageView;

    private Styleables() {
    }
}
