package redact;

/** A TextView whose justification JustificationHelper turns off. */
public class AppTextView extends android.widget.TextView {
    public AppTextView(android.content.Context context) {
        super(context);
    }
}
