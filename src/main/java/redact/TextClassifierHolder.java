/*
 * Pairs a TextView with a text classifier. The nested provider gets the TextClassificationManager
 * from the view's context and returns its classifier, or the no-op classifier when the service is
 * unavailable.
 */
package redact;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
    public TextView textView;
    public TextClassifier textClassifier;

    public static final class TextClassifierProvider {
        public static TextClassifier resolveTextClassifier(TextView textView) {
            TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
    }
}
