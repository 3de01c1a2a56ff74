/*
 * Attach listener for a content frame layout that holds its owning delegate but does nothing on
 * attach or detach.
 */
package redact;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentLayoutListener implements ContentFrameLayout.OnAttachListener {
  public final CompatDelegateImpl owner;

  public ContentLayoutListener(CompatDelegateImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onAttachedFromWindow() {
  }

  @Override
  public void onDetachedFromWindow() {
  }
}
