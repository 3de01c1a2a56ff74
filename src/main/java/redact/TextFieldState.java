/*
 * Snapshot of an EditText's text and layout settings taken at construction; the text is copied
 * into a new SpannableStringBuilder, so later edits to the field do not change this state.
 */
package redact;

import android.text.SpannableStringBuilder;
import android.widget.EditText;

public final class TextFieldState {
    public final CharSequence hint;
    public final SpannableStringBuilder text;
    public final int breakStrategy;
    public final int inputType;
    public final int maxLines;
    public final int minLines;
    public final float textSize;

    public TextFieldState(EditText editText) {
        this.text = new SpannableStringBuilder(editText.getText());
        this.textSize = editText.getTextSize();
        this.inputType = editText.getInputType();
        this.hint = editText.getHint();
        this.minLines = editText.getMinLines();
        this.maxLines = editText.getMaxLines();
        this.breakStrategy = editText.getBreakStrategy();
    }
}
