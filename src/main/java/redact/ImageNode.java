package redact;

/** The markdown node of an image, the key of its span factory. */
public class ImageNode {
}
