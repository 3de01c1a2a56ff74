/*
 * Carries one UI event for one view on a surface; the name and data map given at construction are
 * the exact values its two getters return.
 */
package redact;

import com.facebook.react.bridge.WritableMap;

public final class ActionEvent extends UiEvent<ActionEvent> {
   public final String eventName;
   public final WritableMap eventData;

   public ActionEvent(int surfaceId, int viewId, String eventName, WritableMap eventData) {
      super(surfaceId, viewId);
      this.eventName = eventName;
      this.eventData = eventData;
   }

   @Override
   public final WritableMap getEventData() {
      return this.eventData;
   }

   @Override
   public final String getEventName() {
      return this.eventName;
   }
}
