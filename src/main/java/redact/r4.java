package redact;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Text transformation that shows text upper-cased in the held locale while the underlying text
 * stays unchanged; focus changes do nothing.
 */
public final class r4 implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            // The source is converted through toString first, so any spans in it are absent from
            // the shown text; a null source gives null.
            return source.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
