/*
 * Setter contract for a modal view's properties, with one method per property. Each method takes
 * the target view of type T and the new value. Supported orientations arrive as a React Native
 * ReadableArray rather than a plain Java type.
 */
package redact;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ModalScreenManagerInterface<T extends View> {
  void setAnimated(T view, boolean value);
  void setAnimationType(T view, String value);
  void setHardwareAccelerated(T view, boolean value);
  void setStatusBarTranslucent(T view, boolean value);
  void setIdentifier(T view, int value);
  void setPresentationStyle(T view, String value);
  void setSupportedOrientations(T view, ReadableArray value);
  void setTransparent(T view, boolean value);
  void setVisible(T view, boolean value);
}
