package redact;

/**
 * The laid-out text that TextMeasureState keeps.
 */
public class TextLayoutResult {
}
