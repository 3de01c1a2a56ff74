/*
 * Splits an inline CSS style into name and value entries. Splitting is lazy: the iterator cuts one
 * semicolon-separated part at a time. hasNext finds and holds the next valid entry, and next hands
 * it out and clears it.
 */
package redact;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Reads an inline style ("width: 100px; height: 50%") as its properties. */
public final class InlineCssParser {
    private InlineCssParser() {
    }

    public static final class Impl {
        private Impl() {
        }

        /** The properties of one style, read in order; parts without a colon or a name are skipped. */
        public static final class StyleEntries {
            public final String style;

            public StyleEntries(String style) {
                this.style = style;
            }

            public final class EntryIterator implements Iterator<StyleEntry> {
                public int position;
                public StyleEntry nextEntry;

                @Override
                public boolean hasNext() {
                    // The loop keeps consuming parts until one yields an entry or the string ends.
                    // So " ;:x; width: 1px" skips two parts and yields width = 1px.
                    while (nextEntry == null && position < style.length()) {
                        int end = style.indexOf(';', position);
                        // A last part with no trailing semicolon runs to the end of the string.
                        if (end < 0) {
                            end = style.length();
                        }
                        String part = style.substring(position, end);
                        // position moves past the semicolon. After the last part it becomes length
                        // + 1, which also ends the loop.
                        position = end + 1;
                        int colon = part.indexOf(':');
                        // A colon at index 0 means no name. " :x" passes this test but trims to an
                        // empty key, which the next check drops. "color:" yields color with an
                        // empty value.
                        if (colon > 0) {
                            String key = part.substring(0, colon).trim();
                            if (!key.isEmpty()) {
                                nextEntry = new StyleEntry(key, part.substring(colon + 1).trim());
                            }
                        }
                    }
                    return nextEntry != null;
                }

                @Override
                public StyleEntry next() {
                    // next relies on hasNext to fill nextEntry, so calling next alone still works.
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    StyleEntry entry = nextEntry;
                    nextEntry = null;
                    return entry;
                }
            }
        }
    }
}
