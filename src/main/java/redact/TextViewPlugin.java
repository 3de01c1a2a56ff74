package redact;

import android.widget.TextView;

import dev.redact.app.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;

/**
 * Gives links the theme's colorPrimary of the text view that shows the markdown, as the
 * background instructions' theme plugin does for its screen.
 */
public final class TextViewPlugin extends AbstractMarkwonPlugin {
    private final TextView textView;

    public TextViewPlugin(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        builder.linkColor(ThemeColors.resolveColor(textView.getContext(), R.attr.colorPrimary));
    }
}
