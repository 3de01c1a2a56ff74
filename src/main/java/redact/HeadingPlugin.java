package redact;

import io.noties.markwon.AbstractMarkwonPlugin;

/**
 * The Markwon plugin that note metadata adds after images. Its one caller uses no member of it,
 * so headings keep Markwon's defaults.
 */
public final class HeadingPlugin extends AbstractMarkwonPlugin {
}
