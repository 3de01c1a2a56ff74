/*
 * Three shared static Boolean slots, each null until assigned.
 */
package redact;

public final class CachedFlags {
    public static Boolean cachedFlagOne;
    public static Boolean cachedFlagTwo;
    public static Boolean cachedFlagThree;
}
