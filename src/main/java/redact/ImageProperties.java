/*
 * Gives Markwon's image props local names. Render code reads an image's destination, size and link
 * flag through this one holder.
 */
package redact;

import io.noties.markwon.Prop;
import io.noties.markwon.image.ImageProps;
import io.noties.markwon.image.ImageSize;

/** A markdown image's render properties: Markwon's image props. */
public final class ImageProperties {
    public static final Prop<String> DESTINATION = ImageProps.DESTINATION;
    public static final Prop<ImageSize> IMAGE_SIZE = ImageProps.IMAGE_SIZE;
    public static final Prop<Boolean> REPLACEMENT_TEXT_IS_LINK = ImageProps.REPLACEMENT_TEXT_IS_LINK;

    private ImageProperties() {
    }
}
