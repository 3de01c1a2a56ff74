/*
 * Declares one boolean query for whether a feature is on.
 */
package redact;

public interface FeatureFlag {
    boolean isEnabled();
}
