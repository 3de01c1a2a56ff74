package redact;

import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import kotlin.Unit;

public final class InsetsHelper {

	/**
	 * Returns the top-right rounded corner, which may be null when the display reports none.
	 */
	public static RoundedCorner getTopRightCorner(WindowInsets insets) {
		return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
	}

	/**
	 * Calls the listener with the view, its insets and its initial padding on each insets
	 * dispatch.
	 */
	public static void setInsetsListener(View view, TriFunction listener) {
		InitialPaddingKt.doOnApplyWindowInsets(view, (v, insets, padding) -> {
			listener.apply(v, insets, padding);
			return Unit.INSTANCE;
		});
	}
}
