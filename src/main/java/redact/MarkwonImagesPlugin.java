package redact;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

import java.util.concurrent.Executors;

public final class MarkwonImagesPlugin extends MarkdownPlugin {
    public final ImageLoaderConfig config = new ImageLoaderConfig();

    @Override // redact.MarkdownPlugin
    public final void beforeSetText(MaterialTextView textView, SpannableStringBuilder text) {
        // Drawables of the previous text are unscheduled before new text is set.
        DrawableScheduler.unschedule(textView);
    }

    @Override // redact.MarkdownPlugin
    public final void configureSpansFactory(SpanFactoryRegistry.Builder builder) {
        builder.setFactory(ImageNode.class, new IndexedSpanFactory(4));
    }

    @Override // redact.MarkdownPlugin
    public final void configureConfiguration(MarkdownConfiguration.Builder builder) {
        ImageLoaderConfig loaderConfig = config;
        // Configuration is one-shot; a second call throws instead of changing the loader config.
        if (loaderConfig.configured) {
            throw new IllegalStateException("ImagesPlugin has already been configured and cannot be modified any further");
        }
        loaderConfig.configured = true;
        // A cached thread pool is created only when no executor was supplied.
        if (loaderConfig.executor == null) {
            loaderConfig.executor = Executors.newCachedThreadPool();
        }
        builder.imageLoader = new AsyncImageLoader(loaderConfig);
    }

    @Override // redact.MarkdownPlugin
    public final void afterSetText(TextView textView) {
        Integer num = (Integer) textView.getTag(R.id.markwon_drawables_scheduler_last_text_hashcode);
        int hashCode = textView.getText().hashCode();
        // The text hash kept in a tag skips rescheduling when the same text is set again; a hash
        // collision also skips it.
        if (num == null || num.intValue() != hashCode) {
            textView.setTag(R.id.markwon_drawables_scheduler_last_text_hashcode, Integer.valueOf(hashCode));
            DrawableSpan[] spans = DrawableScheduler.extractSpans(textView);
            if (spans != null && spans.length > 0) {
                // At most one detach listener is added per view, tracked by its tag.
                if (textView.getTag(R.id.markwon_drawables_scheduler) == null) {
                    DrawableSchedulerDetachListener detachListener = new DrawableSchedulerDetachListener(textView);
                    textView.addOnAttachStateChangeListener(detachListener);
                    textView.setTag(R.id.markwon_drawables_scheduler, detachListener);
                }
                // All spans share one refresher; each drawable gets a callback holding its bounds
                // at this moment.
                DrawableScheduler.TextRefresher refresher = new DrawableScheduler.TextRefresher(textView);
                for (DrawableSpan span : spans) {
                    LoadableDrawable drawable = span.drawable;
                    drawable.setInvalidateCallback(new DrawableScheduler.DrawableCallback(textView, refresher, drawable.getBounds()));
                }
            }
        }
    }
}
