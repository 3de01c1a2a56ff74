/*
 * Mutable holder for the results of one text measurement pass: the layout, its size and line data,
 * and scratch storage for segments. All fields are public with no synchronization or methods.
 */
package redact;

import java.util.ArrayList;

public final class TextMeasureState {
    public int flags = 0;
    public TextLayoutResult layout;
    public int width;
    public int height;
    public boolean ellipsized;
    public final ArrayList segmentScratch = new ArrayList<>();
    public int count = 0;
    public int[] segmentOffsets = null;
    public int maxLines;
    public int lineCount;
    public int baseline;
}
