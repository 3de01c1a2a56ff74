/*
 * Configures rendering of document nodes into a TextView: it maps each node class to a span
 * factory and to a render visitor, gives the view a link movement method, and finishes the spanned
 * text after it is set. After setting, numbered item markers are measured with the view's paint
 * and a single view-reference span is made to cover the whole text. appendLink is a static helper
 * that writes a text block framed by non-breaking spaces into a RenderVisitorImpl and applies the
 * node's spans from the block start.
 */
package redact;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class LinkPlugin extends PluginBase {

    public interface LinkClickListener {

        void onLinkClick(RenderVisitor view, String link, int ord);
    }

    public final ArrayList plugins = new ArrayList<>(0);
    /**
     * When true, configureTextView leaves the view's movement method untouched.
     */
    public boolean movementEnabled;

    public LinkPlugin() {
    }

    @Override
    public void configure(SpanConfig.Builder registry) {
        registry.setFactory(StrongEmphasisNode.class, new SimpleSpanFactory(3));
        registry.setFactory(EmphasisNode.class, new NodeSpanFactory(1));

        registry.setFactory(BlockQuoteNode.class, new SimpleSpanFactory(0));
        registry.setFactory(CodeNode.class, new SimpleSpanFactory(1));

        // one factory instance shared by both code block kinds
        final NodeSpanFactory textFactory = new NodeSpanFactory(0);
        registry.setFactory(FencedCodeBlockNode.class, textFactory);
        registry.setFactory(IndentedCodeBlockNode.class, textFactory);

        registry.setFactory(ListItemNode.class, new ListItemSpanFactory());
        registry.setFactory(HeadingNode.class, new SimpleSpanFactory(2));
        registry.setFactory(LinkNode.class, new NodeSpanFactory(2));
        registry.setFactory(ThematicBreakNode.class, new NodeSpanFactory(3));
    }

    @Override
    public void configureTextView(TextView textView) {
        // A movement method already on the view is kept, so one set earlier is not replaced.
        if (!movementEnabled && textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void configureRenderer(RenderVisitorImpl.Builder builder) {
        builder.on(TextNode.class, new TextVisitor(this));
        builder.on(StrongEmphasisNode.class, new StrongEmphasisVisitor());
        builder.on(EmphasisNode.class, new EmphasisVisitor());
        builder.on(BlockQuoteNode.class, new BlockQuoteVisitor());
        builder.on(CodeNode.class, new CodeVisitor());
        builder.on(FencedCodeBlockNode.class, new FencedCodeBlockVisitor());
        builder.on(IndentedCodeBlockNode.class, new IndentedCodeBlockVisitor());
        builder.on(ImageNode.class, new ImageVisitor());
        builder.on(BulletListNode.class, new TagHandlerNoOp());
        builder.on(OrderedListNode.class, new TagHandlerNoOp());
        builder.on(ListItemNode.class, new ListItemVisitor());
        builder.on(ThematicBreakNode.class, new ThematicBreakVisitor());
        builder.on(HeadingNode.class, new HeadingVisitor());
        builder.on(SoftLineBreakNode.class, new SoftLineBreakVisitor());
        builder.on(HardLineBreakNode.class, new HardLineBreakVisitor());
        builder.on(ParagraphNode.class, new ParagraphVisitor());
        builder.on(LinkNode.class, new LinkVisitor());
    }

    @Override
    public void afterSetText(MaterialTextView textView, SpannableStringBuilder builder) {

        // measure the marker text of each numbered item with the view's paint
        final NumberedItemSpan[] spans = builder.getSpans(0, builder.length(), NumberedItemSpan.class);
        if (spans != null && spans.length > 0) {
            final Paint paint = textView.getPaint();
            for (NumberedItemSpan span : spans) {
                final String key = span.number;
                // Adding 0.5 before the cast rounds positive widths to nearest: 12.4 becomes 12,
                // 12.6 becomes 13.
                span.width = (int) (paint.measureText(key) + .5F);
            }
        }

        // remove pre-existing span
        final ViewReferenceSpan[] linkSpans = builder.getSpans(0, builder.length(), ViewReferenceSpan.class);
        if (linkSpans != null && linkSpans.length > 0) {
            for (ViewReferenceSpan linkSpan : linkSpans) {
                builder.removeSpan(linkSpan);
            }
        }

        // Inclusive at both ends so text inserted at either edge stays covered; the removal above
        // keeps repeated calls from stacking more than one such span.
        builder.setSpan(new ViewReferenceSpan(textView), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public static void appendLink(RenderVisitor renderer, String destination, String text, DocumentNode url) {
        final RenderVisitorImpl visitor = (RenderVisitorImpl) renderer;
        visitor.startBlock();
        // Recorded before anything is appended, so the spans applied below cover the whole block,
        // including the leading space and newline.
        final int start = visitor.length();
        final SpannableTextBuilder textBuilder = visitor.builder;
        textBuilder.text.append('\u00a0');
        final StringBuilder sb = textBuilder.text;
        sb.append('\n');
        // Called before the text itself is appended, so the offset it receives is where that text
        // begins.
        textBuilder.copySpans(sb.length(), text);
        sb.append((CharSequence) text);
        visitor.ensureNewLine();
        textBuilder.append('\u00a0');

        // Set before applySpans runs, so the destination is already in the props when the spans
        // are applied.
        RenderPropKeys.BLOCK_INFO.set(visitor.props, destination);

        visitor.applySpans(url, start);
        visitor.endBlock(url);
    }
}
