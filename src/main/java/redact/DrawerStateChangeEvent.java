/*
 * A UI event named "topDrawerStateChanged" for a view tag and time. Its data map carries the int
 * drawer state, widened to a double, under "drawerState".
 */
package redact;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DrawerStateChangeEvent extends UiEvent<DrawerStateChangeEvent> {
	public final int drawerState;

	public DrawerStateChangeEvent(final int viewTag, final int time,
			final int drawerState) {
		super(viewTag, time);
		this.drawerState = drawerState;
	}

	@Override public final String getEventName() {
		return "topDrawerStateChanged";
	}

	@Override public final WritableMap getEventData() {
		final WritableMap event = Arguments.createMap();
		event.putDouble("drawerState", drawerState);
		return event;
	}
}
