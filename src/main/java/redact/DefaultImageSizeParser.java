package redact;

import io.noties.markwon.image.ImageSize;

/** Reads an image's size from CSS-like values: a number and its unit ("100px", "50%", "2em"). */
public final class DefaultImageSizeParser implements ImgTagHandler.Config {
    /** The value's number and unit, or null where it does not start with a number. */
    public static ImageSize.Dimension parseDimension(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        int end = 0;
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        if (end == 0) {
            return null;
        }
        try {
            float number = Float.parseFloat(text.substring(0, end));
            String unit = text.substring(end).trim();
            return new ImageSize.Dimension(number, unit.isEmpty() ? null : unit);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
