package redact;

/**
 * The nested-scrolling parent that ic2 extends: AndroidX's NestedScrollingParent2 under the tree's
 * short name.
 */
public interface hc2 extends androidx.core.view.NestedScrollingParent2 {
}
