package redact;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class InsetsHelper {

	/**
	 * Returns the top-right rounded corner, which may be null when the display reports none.
	 */
	public static RoundedCorner getTopRightCorner(WindowInsets insets) {
		return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
	}
}
