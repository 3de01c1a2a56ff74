/*
 * Markwon plugin that renders Markdown images as asynchronously loaded drawables. Configuration
 * installs an image span factory and an async drawable loader built from the plugin's single
 * ImageLoaderConfig, and this may happen only once. Before each setText it unschedules the
 * TextView's drawables. After the text is set it attaches callbacks that redraw the text as images
 * load, and registers a listener for when the view detaches.
 */
package redact;

import android.text.Spanned;
import android.widget.TextView;

import dev.redact.app.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageSpanFactory;


import java.util.concurrent.Executors;

import org.commonmark.node.Image;

public final class MarkwonImagesPlugin extends AbstractMarkwonPlugin {
    /**
     * Handed to the AsyncImageLoader; its configured flag locks it after the first configuration.
     */
    public final ImageLoaderConfig config = new ImageLoaderConfig();

    @Override // io.noties.markwon.AbstractMarkwonPlugin
    public final void beforeSetText(TextView textView, Spanned text) {
        DrawableScheduler.unscheduleDrawables(textView);
    }

    @Override // io.noties.markwon.AbstractMarkwonPlugin
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.setFactory(Image.class, new ImageSpanFactory());
    }

    @Override // io.noties.markwon.AbstractMarkwonPlugin
    public final void configureConfiguration(MarkwonConfiguration.Builder builder) {
        ImageLoaderConfig loaderConfig = config;
        // A second configuration would reuse a config already given to a loader, so it is refused.
        if (loaderConfig.configured) {
            throw new IllegalStateException("ImagesPlugin has already been configured and cannot be modified any further");
        }
        loaderConfig.configured = true;
        if (loaderConfig.executor == null) {
            // A cached thread pool is created only when no executor was set beforehand.
            loaderConfig.executor = Executors.newCachedThreadPool();
        }
        builder.asyncDrawableLoader(new AsyncImageLoader(loaderConfig));
    }

    @Override // io.noties.markwon.AbstractMarkwonPlugin
    public final void afterSetText(TextView textView) {
        Integer num = (Integer) textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
        int hashCode = textView.getText().hashCode();
        // The text's hash is kept in a view tag, so a setText that yields the same hash skips
        // rewiring drawables that are already wired.
        if (num == null || num.intValue() != hashCode) {
            textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(hashCode));
            AsyncDrawableSpan[] spans = DrawableScheduler.getDrawableSpans(textView);
            if (spans != null && spans.length > 0) {
                // The detach listener is added once per view and kept in a tag, so later texts do
                // not add duplicates.
                if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                    DrawableSchedulerDetachListener detachListener = new DrawableSchedulerDetachListener(textView);
                    textView.addOnAttachStateChangeListener(detachListener);
                    textView.setTag(R.id.markwon_drawables_scheduler, detachListener);
                }
                // One refresher is shared by every drawable in this text, while each callback
                // receives that drawable's current bounds.
                DrawableScheduler.TextRefresher refresher = new DrawableScheduler.TextRefresher(textView);
                for (AsyncDrawableSpan span : spans) {
                    AsyncDrawable drawable = span.getDrawable();
                    drawable.setCallback2(new DrawableScheduler.DrawableCallback(textView, refresher, drawable.getBounds()));
                }
            }
        }
    }
}
