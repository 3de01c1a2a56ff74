// Stand-in for React Native (react-android is not served): a native view type that JS can render.
// No view manager of the packages here is built, so it carries no members yet.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
}
