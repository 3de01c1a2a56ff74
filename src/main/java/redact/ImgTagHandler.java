/*
 * Turns an HTML img tag into an image span. It needs a non-empty src and a span factory registered
 * for ImageNode. It takes an optional size from inline style first, then from the width and height
 * attributes. It stores source, size and a non-link flag in the render properties, and the factory
 * then creates the span from them.
 */
package redact;

import android.text.TextUtils;

import io.noties.markwon.image.ImageSize;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class ImgTagHandler extends HtmlTagHandler {

    public interface Config {

    }

    public final Config config;

    public ImgTagHandler(DefaultImageSizeParser config) {
        this.config = config;
    }

    @Override
    public final Collection<String> getTagNames() {
        // Only img tags are routed to this handler.
        return Collections.singleton("img");
    }

    @Override
    public final Object handleTag(RenderConfig context, RenderProperties props, HtmlElement tag) {
        String src = (String) tag.attributes().get("src");

        // Without a src there is nothing to load, so the tag produces no span.
        if (TextUtils.isEmpty(src)) {
            return null;
        }

        SpanCreator node = ((SpanFactoryRegistry) context.spanFactories).get(ImageNode.class);

        // With no factory registered for image nodes, the tag is dropped.
        if (node == null) {
            return null;
        }

        Map<String, String> arr = tag.attributes();
        DefaultImageSizeParser config = ((DefaultImageSizeParser) this.config);
        String imageWidthKey = null;
        ImageSize imageSize = null;
        ImageSize.Dimension width = null;
        ImageSize.Dimension height = null;

        // try inline style properties first:
        String inlineStyle = arr.get("style");

        if (!TextUtils.isEmpty(inlineStyle)) {
            InlineCssParser.Impl.StyleEntries parser = new InlineCssParser.Impl.StyleEntries(inlineStyle);
            InlineCssParser.Impl.StyleEntries.EntryIterator styleEntries = parser.new EntryIterator();

            // Entries are read in order, and a later width or height replaces an earlier one until
            // both are known.
            for (; styleEntries.hasNext(); ) {
                StyleEntry obj = (StyleEntry) styleEntries.next();
                imageWidthKey = obj.key;

                if ("width".equals(imageWidthKey)) {
                    width = DefaultImageSizeParser.parseDimension(obj.value);
                } else if ("height".equals(imageWidthKey)) {
                    height = DefaultImageSizeParser.parseDimension(obj.value);
                }

                if (width != null && height != null) {
                    break;
                }
            }
        }

        // Style values take priority, and attributes only fill dimensions the style left null.
        // Example: style "width: 50%" with height="20" takes the width from the style and the
        // height from the attribute.
        if (width != null && height != null) {
            imageSize = new ImageSize(width, height);
        } else {
            // try normal HTML attributes:
            if (width == null) {
                width = DefaultImageSizeParser.parseDimension(arr.get("width"));
            }
            if (height == null) {
                height = DefaultImageSizeParser.parseDimension(arr.get("height"));
            }

            // A size with one null dimension is kept; if neither dimension is known the size stays
            // null.
            if (width != null || height != null) {
                imageSize = new ImageSize(width, height);
            }
        }

        // These properties are what the span factory reads when create is called below.
        ImageProperties.DESTINATION.set(props, src);
        ImageProperties.IMAGE_SIZE.set(props, imageSize);
        ImageProperties.REPLACEMENT_TEXT_IS_LINK.set(props, Boolean.FALSE);

        return node.create(context, props);
    }
}
