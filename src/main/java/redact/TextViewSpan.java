package redact;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/** A span that tells the text's spans which text view shows it. */
public final class TextViewSpan {
    public final WeakReference<TextView> textViewRef;

    public TextViewSpan(TextView textView) {
        this.textViewRef = new WeakReference<>(textView);
    }
}
