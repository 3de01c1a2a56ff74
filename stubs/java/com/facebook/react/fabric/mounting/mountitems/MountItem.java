// Stand-in for React Native's MountItem (react-android is not served): one change that the new
// renderer applies to the native views. There is no renderer here, so nothing mounts it.
package com.facebook.react.fabric.mounting.mountitems;

public interface MountItem {
}
