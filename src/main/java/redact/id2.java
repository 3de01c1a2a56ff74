/*
 * Builds a ct0 over a TextInputLayout, adding nothing of its own.
 */
package redact;

public final class id2 extends ct0 {
    public id2(com.google.android.material.textfield.TextInputLayout textInputLayout) {
        super(textInputLayout);
    }
}
