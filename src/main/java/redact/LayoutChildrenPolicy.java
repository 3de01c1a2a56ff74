/*
 * Says whether children need their own custom layout pass.
 */
package redact;

public interface LayoutChildrenPolicy {
    boolean needsCustomLayoutForChildren();
}
