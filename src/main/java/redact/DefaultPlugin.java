package redact;

import io.noties.markwon.AbstractMarkwonPlugin;

/**
 * The Markwon plugin that the background instructions add last. Its one caller uses no member of
 * it, so it keeps Markwon's defaults.
 */
public final class DefaultPlugin extends AbstractMarkwonPlugin {
}
