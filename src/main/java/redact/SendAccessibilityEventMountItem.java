/*
 * Mount operation that sends one accessibility event of type eventType to the view reactTag on the
 * UI thread. It finds the surface by parentTag or, when parentTag is -1, by the view itself.
 */
package redact;

import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.RetryableMountingLayerException;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.fabric.mounting.mountitems.MountItem;

public final class SendAccessibilityEventMountItem implements MountItem {
  public final int parentTag;
  public final int reactTag;
  public final int eventType;

  public SendAccessibilityEventMountItem(int parentTag, int reactTag, int eventType) {
    this.parentTag = parentTag;
    this.reactTag = reactTag;
    this.eventType = eventType;
  }

  @Override
  public final void execute(MountingManager mountingManager) {
    // A RetryableMountingLayerException is logged as a soft exception and not rethrown; other
    // exceptions propagate to the caller.
    try {
      UiThreadUtil.assertOnUiThread();
      // Without a known surface, resolve the surface from the view tag.
      if (this.parentTag == -1) {
        mountingManager.getSurfaceManagerForViewEnforced(this.reactTag)
            .sendAccessibilityEvent(this.reactTag, this.eventType);
      } else {
        mountingManager.getSurfaceManagerEnforced(this.parentTag, "sendAccessibilityEvent")
            .sendAccessibilityEvent(this.reactTag, this.eventType);
      }
    } catch (RetryableMountingLayerException e) {
      ReactSoftExceptionLogger.logSoftException("Fabric.SendAccessibilityEvent", e);
    }
  }

  @Override
  public final int getSurfaceId() {
    // This is -1 when the surface was not known when the item was created.
    return parentTag;
  }

  @Override
  public final String toString() {
    return "SendAccessibilityEvent [" + reactTag + "] " + eventType;
  }
}
