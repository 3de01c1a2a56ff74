package redact;

/**
 * The base of the text field's end icon delegates (id2): keeps the layout it is given.
 */
public abstract class ct0 {
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    public ct0(com.google.android.material.textfield.TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
