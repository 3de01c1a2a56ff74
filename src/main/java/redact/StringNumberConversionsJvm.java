package redact;

/**
 * The JVM part of the string to number conversions; StringNumberConversions adds the rest.
 */
public class StringNumberConversionsJvm {
}
