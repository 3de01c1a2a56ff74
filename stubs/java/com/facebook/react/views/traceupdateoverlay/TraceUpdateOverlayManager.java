// Stand-in for React Native's trace update overlay's view manager (react-android is not served):
// the overlay that marks re-rendered views while profiling. There is no renderer here.
package com.facebook.react.views.traceupdateoverlay;

public class TraceUpdateOverlayManager {
}
